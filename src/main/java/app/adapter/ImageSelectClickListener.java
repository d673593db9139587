/*
 * Toggles the tapped row's selection and rebinds only that row, but only while the adapter is in
 * selection mode; otherwise the tap is ignored.
 */
package app.adapter;

import android.view.View;

public class ImageSelectClickListener
        implements View.OnClickListener{

    public final int position;
    public final ImageListAdapter adapter;

    public ImageSelectClickListener(ImageListAdapter imageListAdapter, int i) {
        adapter = imageListAdapter;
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
