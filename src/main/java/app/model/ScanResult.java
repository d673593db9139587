package app.model;

import java.io.File;

/**
 * Plain holder for one listed file. isSelected starts as false.
 * The list rows show name under the title, so setDate stores the file's date there.
 */
public class ScanResult {

    public boolean isSelected;
    public String name;
    public File file;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setDate(String date) {
        name = date;
    }
}
