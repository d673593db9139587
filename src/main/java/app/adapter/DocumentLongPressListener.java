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

        // A long press enters selection mode and selects this row.
        adapter.setSelectionMode(true);
        adapter.toggleSelection(position);
        // Forces the row selected even if toggleSelection just cleared it.
        adapter.documents.get(position).isSelected = true;
        adapter.notifyDataSetChanged();
        // Returning true consumes the long press so no click follows it.
        return true;
    }
}
