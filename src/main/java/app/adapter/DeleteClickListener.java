package app.adapter;

import android.view.View;

import com.telvidor.allpdfscanner.DocumentActivity;

/**
 * Removes one page from the document and rebuilds the grid, which also shows the add button
 * again when fewer than four pages remain.
 */
public class DeleteClickListener implements View.OnClickListener {

    public final int position;
    public final GalleryPdfAdapter adapter;

    public DeleteClickListener(GalleryPdfAdapter galleryPdfAdapter, int i) {
        adapter = galleryPdfAdapter;
        position = i;
    }

    @Override
    public void onClick(View v) {
        adapter.imageUris.remove(position);
        ((DocumentActivity) adapter.context).refreshDocumentList();
    }
}
