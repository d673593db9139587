/*
 * Tapping a PDF row does nothing outside delete mode. In delete mode it flips that row's
 * selection.
 */
package app.adapter;

import android.view.View;

public class PdfSelectClickListener implements View.OnClickListener {
    public final PdfListAdapter adapter;
    public final int position;

    public PdfSelectClickListener(PdfListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.deleteMode){
            adapter.toggleSelection(position);
            // Only this row is rebound here, but clearing the last selection rebinds every row.
            adapter.notifyItemChanged(position);
        }
    }
}
