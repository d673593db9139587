package app.model;

import java.io.File;

/**
 * Plain holder for one listed file. isSelected starts as false.
 * The list rows show date under the title.
 */
public class ScanResult {

    public boolean isSelected;
    public String date;
    public File file;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
