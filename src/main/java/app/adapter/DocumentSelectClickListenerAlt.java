package app.adapter;

import android.view.View;

public class DocumentSelectClickListenerAlt
        implements View.OnClickListener{

    public final int position;
    public final DocumentListAdapterAlt adapter;

    public DocumentSelectClickListenerAlt(DocumentListAdapterAlt documentListAdapterAlt, int i) {
        adapter = documentListAdapterAlt;
        position = i;
    }

    @Override
    public void onClick(View view) {

        // Taps do anything only in selection mode; otherwise this listener ignores them.
        if (adapter.selectionMode) {
            adapter.toggleSelection(position);
            adapter.notifyItemChanged(position);
        }
    }
}
