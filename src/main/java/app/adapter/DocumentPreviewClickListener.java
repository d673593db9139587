/*
 * Opens a FileOptionsDialog for the file at the captured position and passes the adapter's
 * context, rename listener and delete listener to it. Before the dialog is shown, it is set to
 * ignore outside touches, its window gets a transparent background, and the window is sized to
 * full width with its height fitted to the content.
 */
package app.adapter;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import app.dialog.FileOptionsDialog;

public class DocumentPreviewClickListener implements View.OnClickListener {

    public final int position;

    public final DocumentListAdapter adapter;

    public DocumentPreviewClickListener(DocumentListAdapter documentListAdapter, int i) {
        adapter = documentListAdapter;
        position = i;
    }

    @Override
    public void onClick(
            View v) {

        final Dialog dialog = new FileOptionsDialog(
                adapter.context,
                adapter.documents.get(position).file,
                position,
                adapter.renameListener,
                adapter.deleteListener);

        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().
                setBackgroundDrawableResource(
                        android.R.color.transparent);

        dialog.getWindow().
                setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.show();
    }
}
