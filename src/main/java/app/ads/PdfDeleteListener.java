package app.ads;

import app.dialog.DeleteDialog;

import com.telvidor.allpdfscanner.ListDocumentActivity;

/**
 * Keeps the PDFs tab list in step after a delete. The entry goes first, then the adapter and the
 * list are refreshed, so both see the shortened list.
 */
public class PdfDeleteListener implements DeleteDialog.OnDeleteListener {
    public final ListDocumentActivity activity;

    public PdfDeleteListener(ListDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFileDeleted(int i) {
        activity.pdfDocs.remove(i);
        activity.pdfAdapter.notifyDataSetChanged();
        activity.loadFiles();
    }
}
