/*
 * Opens a FileOptionsDialog for the file at the captured position in a PdfListAdapter, passing the
 * adapter's context, rename listener and delete listener. Before the dialog is shown, it is set to
 * ignore outside touches, its window gets a transparent background, and the window takes full
 * width with its height fitted to the content.
 */
package app.adapter;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import app.dialog.FileOptionsDialog;

public class PdfPreviewClickListener implements View.OnClickListener {

    public final int position;
    public final PdfListAdapter adapter;

    public PdfPreviewClickListener(PdfListAdapter pdfListAdapter, int i) {
        adapter = pdfListAdapter;
        position = i;
    }

    @Override
    public void onClick(
            View view) {

        final Dialog dialog =
                new FileOptionsDialog(adapter.context, adapter.documents.
                        get(position).file, position,
                        adapter.renameListener, adapter.deleteListener
                );

        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().
                setBackgroundDrawableResource(
                        android.R.color.transparent);

        dialog.getWindow().
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.show();
    }
}
