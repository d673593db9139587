/*
 * Handles a long press on one DocumentListAdapter row: it enters selection mode, selects that
 * position and rebinds every row so all of them show checkboxes.
 */
package app.adapter;

import android.view.View;

public class DocumentLongPressListener
        implements View.OnLongClickListener {

    public final int position;
    public final DocumentListAdapter adapter;

    public DocumentLongPressListener(DocumentListAdapter documentListAdapter, int i) {
        adapter = documentListAdapter;
        position = i;
    }

    @Override
    public boolean onLongClick(View view) {

        adapter.setSelectionMode(true);
        // A row that is already selected stays selected.
        if (!adapter.selectedPositions.get(position)) adapter.toggleSelection(position);
        adapter.documents.get(position).isSelected = true;
        adapter.notifyDataSetChanged();
        // Returning true consumes the press, so the container's click listener does not also fire
        // when the finger lifts.
        return true;
    }
}
