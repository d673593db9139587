/*
 * Shows picked images as removable thumbnails and holds the routines that lay those images onto a
 * PDF page. A caller such as PdfExportTask sets the shared canvas field to a page's canvas, calls
 * one draw method per image, finishes the page, and then passes the document to savePdf. The draw
 * methods fit each bitmap to the whole page or to a half, third or quarter of a 595 x 842 page.
 * They keep the aspect ratio using integer arithmetic and never enlarge an image.
 */
package app.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvidor.allpdfscanner.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class GalleryPdfAdapter
        extends RecyclerView.Adapter<GalleryPdfAdapter.GalleryViewHolder> {

    public ArrayList<Uri> imageUris;
    public Context context;
    /**
     * Not set here; it must point at the current page's canvas before any draw method runs,
     * because every draw call goes through it.
     */
    public Canvas canvas;
    public LayoutInflater inflater;
    public AlertDialog.Builder dialogBuilder;

    public GalleryPdfAdapter(Context ctx, ArrayList<Uri> images) {
        imageUris = images;
        context = ctx;
        inflater = LayoutInflater.from(ctx);
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        final View view = inflater.
                inflate(R.layout.rv_layout_document_from_camera_and_gallery, parent, false);
        return new GalleryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(
            final GalleryViewHolder holder, int position) {

        // Decodes the full-size image from its content URI on every bind; a read failure is only
        // printed.
        Bitmap bitmap;
        try {

            bitmap =
                    MediaStore.Images.Media.getBitmap(
                            context.getContentResolver(),
                            imageUris.get(position));

            holder.scanImage.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The delete button gets a fresh listener holding this row's position on every bind.
        holder.deleteButton.setOnClickListener(
                new DeleteClickListener(this, position));

    }

    @Override
    public int getItemCount() {
        return imageUris.size();
    }

    /**
     * Fits the image into 570 x 820 at the top of a 595 x 842 page, keeping its aspect ratio. For
     * example, 1000 x 600 becomes 570 x 342 at x = 10. Images are never enlarged.
     */
    public void drawFullPage(Bitmap bitmap) {

        Bitmap bitmapResize;
        int startPointWidth = 10;

        final int iw = bitmap.getWidth();
        final int ih = bitmap.getHeight();

        if (iw > 575) {

            if (ih > 820) {
                // When both sides are too large, the width bound is tried first. For example, 1000
                // x 2000 gives 2000 * 570 / 1000 = 1140, which is over 820, so the height bound is
                // used and the result is 1000 * 820 / 2000 = 410 x 820.
                bitmapResize = ih * 570 / iw > 820
                        ? Bitmap.createScaledBitmap(bitmap, iw * 820 / ih, 820, false)
                        : Bitmap.createScaledBitmap(bitmap, 570, ih * 570 / iw, false);
            } else {
                bitmapResize = Bitmap.createScaledBitmap(
                        bitmap, 570, ih * 570 / iw, false);
            }
        } else {
            if (ih > 820) {
                bitmapResize = Bitmap.createScaledBitmap(
                        bitmap, iw * 820 / ih, 820, false);
            } else {
                bitmapResize = Bitmap.createScaledBitmap(
                        bitmap, iw, ih, false);
            }
            // Narrow images are centred on their drawn width. For example, 400 wide gives
            // x = (595 - 400) / 2 = 97.
            startPointWidth = (595 - bitmapResize.getWidth()) / 2;
        }

        // y = 11 is the fixed top margin; the false filter flag in the createScaledBitmap calls
        // above means no bilinear filtering is applied while scaling.
        canvas.drawBitmap(bitmapResize, startPointWidth, 11, new Paint());
    }

    /**
     * Places image indexes 0 to 3 in a 2 x 2 grid of 283 x 399 cells: 0 at top-left (10, 11), 1 at
     * top-right (303, 11), 2 at bottom-right (303, 421) and 3 at bottom-left (10, 421); any other
     * index keeps the default (303, 421).
     */
    public final void drawQuadrantPage(Bitmap bitmap, int index) {
        Bitmap bitmapResize;
        int startPointWidth = 303, startPointHeight = 421;

        final int iw = bitmap.getWidth();
        final int ih = bitmap.getHeight();

        if (index == 0) {
            startPointHeight = 11;
            startPointWidth = 10;
        } else if (index == 1) {
            startPointHeight = 11;
            startPointWidth = 303;
        } else if (index == 2) {
            startPointHeight = 421;
            startPointWidth = 303;
        } else if (index == 3) {
            startPointHeight = 421;
            startPointWidth = 10;
        }

        // Larger images shrink to fit the cell, keeping their aspect ratio; smaller images stay
        // unscaled at the cell's top-left corner.
        if (iw > 283) {

            if (ih > 399) {
                // For 600 x 1200, the width bound gives 1200 * 283 / 600 = 566, which is over 399,
                // so the height bound is used: 600 * 399 / 1200 = 199 after integer truncation,
                // giving 199 x 399.
                bitmapResize = ih * 283 / iw > 399
                        ? Bitmap.createScaledBitmap(bitmap, iw * 399 / ih, 399, false)
                        : Bitmap.createScaledBitmap(bitmap, 283, ih * 283 / iw, false);
            } else {
                bitmapResize = Bitmap.createScaledBitmap(bitmap, 283, ih * 283 / iw, false);
            }
        } else {
            if (ih > 399) {
                bitmapResize = Bitmap.createScaledBitmap(bitmap, iw * 399 / ih, 399, false);
            } else {
                bitmapResize = Bitmap.createScaledBitmap(bitmap, iw, ih, false);
            }
        }

        canvas.drawBitmap(bitmapResize, startPointWidth, startPointHeight, new Paint());
    }

    /**
     * Writes the finished document to f and closes the document in every case, even when the write
     * fails, so callers must not use it afterwards; the stream is closed by try-with-resources,
     * and errors are only printed.
     */
    public void savePdf(PdfDocument document, File f) {
        try (FileOutputStream fos = new FileOutputStream(f)) {
            document.writeTo(fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            document.close();
        }
    }

    /**
     * Three-image layout using the same 283 x 399 cell as the quadrant page: index 0 goes at (10,
     * 11), index 1 at (303, 11), and any other index goes in the bottom row at x = 155, between
     * the two columns.
     */
    public final void drawThirdPage(Bitmap bitmap, int index) {
        Bitmap bitmapResize;
        int startPointWidth = 10, startPointHeight = 11;

        final int iw = bitmap.getWidth();
        final int ih = bitmap.getHeight();

        if (index == 0) {
            startPointHeight = 11;
            startPointWidth = 10;
        } else if (index == 1) {
            startPointHeight = 11;
            startPointWidth = 303;
        } else {
            startPointHeight = 421;
            startPointWidth = 155;
        }

        // For example, 1000 x 800 exceeds both limits; 800 * 283 / 1000 = 226 fits under 399, so
        // the image becomes 283 x 226.
        if (iw > 283) {

            if (ih > 399) {
                bitmapResize = ih * 283 / iw > 399
                        ? Bitmap.createScaledBitmap(bitmap, iw * 399 / ih, 399, false)
                        : Bitmap.createScaledBitmap(bitmap, 283, ih * 283 / iw, false);
            } else {
                bitmapResize = Bitmap.createScaledBitmap(bitmap, 283, ih * 283 / iw, false);
            }
        } else {
            if (ih > 399) {
                bitmapResize = Bitmap.createScaledBitmap(bitmap, iw * 399 / ih, 399, false);
            } else {
                bitmapResize = Bitmap.createScaledBitmap(bitmap, iw, ih, false);
            }
        }

        canvas.drawBitmap(bitmapResize, startPointWidth, startPointHeight, new Paint());
    }

    /**
     * Index 0 goes in the top half (y = 11) and any other index in the bottom half (y = 421). Each
     * image is capped at 570 x 399, keeping its aspect ratio.
     */
    public final void drawHalfPage(Bitmap bitmap, int index) {
        Bitmap bitmapResize;
        int startPointHeight, startPointWidth = 10;

        if (index == 0) {
            startPointHeight = 11;
        } else {
            startPointHeight = 421;
        }
        final int iw = bitmap.getWidth();
        final int ih = bitmap.getHeight();

        if (iw > 575) {

            if (ih > 399) {
                bitmapResize = ih * 570 / iw > 399
                        ? Bitmap.createScaledBitmap(bitmap, iw * 399 / ih, 399, false)
                        : Bitmap.createScaledBitmap(bitmap, 570, ih * 570 / iw, false);
            } else {
                bitmapResize = Bitmap.createScaledBitmap(bitmap, 570, ih * 570 / iw, false);
            }
        } else {
            if (ih > 399) {
                bitmapResize = Bitmap.createScaledBitmap(bitmap, iw * 399 / ih, 399, false);
            } else {
                bitmapResize = Bitmap.createScaledBitmap(bitmap, iw, ih, false);
            }
            // Narrow images are centred and then shifted by the 10 margin: a 400-wide image gives
            // 10 + (595 - 400) / 2 = 107.
            startPointWidth = startPointWidth + (595 - bitmapResize.getWidth()) / 2;
        }

        canvas.drawBitmap(bitmapResize, startPointWidth, startPointHeight, new Paint());
    }

    public class GalleryViewHolder extends RecyclerView.ViewHolder {
        public ImageView deleteButton;
        public ImageView scanImage;

        public GalleryViewHolder(View itemView) {
            super(itemView);

            deleteButton = itemView.findViewById(R.id.rv_iv_document_delete);
            scanImage = itemView.findViewById(R.id.rv_iv_document_scan);
        }
    }
}
