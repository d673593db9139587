package app.model;

/**
 * Callback pair: onSaveImages saves the pages as JPEG images under the given name, and onSavePdf
 * saves them as one PDF.
 */
public interface DocumentSaveListener {
    void onSaveImages(String name);
    void onSavePdf(String name);
}
