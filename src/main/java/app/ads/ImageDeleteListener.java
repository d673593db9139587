package app.ads;

import app.dialog.DeleteDialog;

import com.telvidor.allpdfscanner.ListDocumentActivity;

/**
 * Keeps the Images tab list in step after a delete. The entry goes first, then the adapter and the
 * list are refreshed, so both see the shortened list.
 */
public class ImageDeleteListener implements DeleteDialog.OnDeleteListener {
    public final ListDocumentActivity activity;

    public ImageDeleteListener(ListDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFileDeleted(int i) {
        activity.imageDocs.remove(i);
        activity.imageAdapter.notifyDataSetChanged();
        activity.loadFiles();
    }
}
