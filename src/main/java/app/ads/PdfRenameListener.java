package app.ads;

import app.dialog.RenameDialog;

import com.telvidor.allpdfscanner.ListDocumentActivity;

import java.io.File;

/**
 * Passes a rename in the PDFs tab back to the activity along with its position.
 */
public class PdfRenameListener implements RenameDialog.OnRenameListener {
    public final ListDocumentActivity activity;

    public PdfRenameListener(ListDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFileRenamed(File file, int i) {
        activity.updatePdfItem(file, i);
    }
}
