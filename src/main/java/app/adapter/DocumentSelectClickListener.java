/*
 * Toggles the tapped row's selection only while the adapter is in selection mode, then rebinds
 * just that row; outside the mode, taps do nothing.
 */
package app.adapter;

import android.view.View;

public class DocumentSelectClickListener
        implements View.OnClickListener {

    public final int position;
    public final DocumentListAdapter adapter;

    public DocumentSelectClickListener(DocumentListAdapter documentListAdapter, int i) {
        adapter = documentListAdapter;
        position = i;
    }

    @Override
    public void onClick(View view) {

        if (adapter.selectionMode) {
            adapter.toggleSelection(position);
            adapter.notifyItemChanged(position);
        }
    }
}
