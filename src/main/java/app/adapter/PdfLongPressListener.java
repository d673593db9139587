/*
 * Long-pressing a PDF row turns on delete mode, selects that row in both selectedItems and the
 * item's flag, then rebinds every row.
 */
package app.adapter;

import android.view.View;

public class PdfLongPressListener implements View.OnLongClickListener {
    public final PdfListAdapter adapter;
    public final int position;

    public PdfLongPressListener(PdfListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.setDeleteMode(true);
        // Toggling only an unmarked row keeps an already selected row selected, because toggling
        // it would deselect it.
        if (!adapter.selectedItems.get(position)) adapter.toggleSelection(position);
        adapter.documents.get(position).isSelected = true;
        adapter.notifyDataSetChanged();

        return true;
    }
}
