package app.model;

import java.io.File;

/**
 * Plain holder for one listed file. isSelected starts as false.
 */
public class ScanResult {

    public boolean isSelected;
    public String name;
    public File file;
}
