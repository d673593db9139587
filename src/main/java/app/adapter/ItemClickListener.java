package app.adapter;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {
    public final DocumentListAdapter2 adapter;
    public final int position;

    public ItemClickListener(DocumentListAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.deleteMode){
            adapter.toggleSelection(position);
            adapter.notifyItemChanged(position);
        }
    }
}
