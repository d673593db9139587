package app.ads;

import app.dialog.RenameDialog;

import com.telvidor.allpdfscanner.ListDocumentActivity;

import java.io.File;

/**
 * Passes a rename in the Images tab back to the activity along with its position.
 */
public class ImageRenameListener implements RenameDialog.OnRenameListener {
    public final ListDocumentActivity activity;

    public ImageRenameListener(ListDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFileRenamed(File file, int i) {
        activity.updateImageItem(file, i);
    }
}
