/*
 * Handles a long press on one ImageListAdapter row: it enters selection mode, selects the pressed
 * position and rebinds every row so all of them show checkboxes.
 */
package app.adapter;

import android.view.View;

public class ImageLongPressListener
        implements View.OnLongClickListener {

    public final int position;
    public final ImageListAdapter adapter;

    public ImageLongPressListener(ImageListAdapter imageListAdapter, int i) {
        adapter = imageListAdapter;
        position = i;
    }

    @Override
    public boolean onLongClick(View view) {

        adapter.setSelectionMode(true);
        // A row that is already selected stays selected.
        if (!adapter.selectedPositions.get(position)) adapter.toggleSelection(position);
        adapter.documents.get(position).isSelected = true;
        adapter.notifyDataSetChanged();
        // Returning true consumes the press, so no click event follows it on this row.
        return true;
    }
}
