package app.ads;

import app.dialog.RenameDialog;

import com.telvidor.allpdfscanner.ListDocumentActivity;

import java.io.File;

/**
 * Passes a rename of a secondary file back to the activity along with its position.
 */
public class SecondFileActionListener implements RenameDialog.OnRenameListener {
    public final ListDocumentActivity activity;

    public SecondFileActionListener(ListDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFileRenamed(File file, int i) {
        activity.updatePdfItem(file, i);
    }
}
