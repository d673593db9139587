package app.adapter;

import android.view.View;

public class DocumentLongPressListenerAlt
        implements View.OnLongClickListener {

    public final int position;
    public final DocumentListAdapterAlt adapter;

    public DocumentLongPressListenerAlt(DocumentListAdapterAlt documentListAdapterAlt, int i) {
        adapter = documentListAdapterAlt;
        position = i;
    }

    @Override
    public boolean onLongClick(View view) {

        // A long press switches on selection mode and selects this row.
        adapter.setSelectionMode(true);
        // A row that is already selected stays selected.
        if (!adapter.selectedPositions.get(position)) adapter.toggleSelection(position);
        adapter.documents.get(position).isSelected = true;
        adapter.notifyDataSetChanged();
        // Returning true consumes the long press so no click follows it.
        return true;
    }
}
