/*
 * Builds a one-page PDF from the gallery adapter's images, writes it to outputFile and then
 * dismisses the progress dialog. The image count picks the layout: one image fills the page, two
 * are stacked in halves, three use the third-page layout and four fill the quadrants. Each branch
 * starts a single 595 x 842 page, points the adapter's shared canvas at it, decodes and draws each
 * image, finishes the page and calls savePdf, which also closes the document.
 */
package app.adapter;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfDocument;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

public class PdfExportTask implements Runnable {

    public final ProgressDialog progressDialog;
    public final File outputFile;
    public final GalleryPdfAdapter galleryAdapter;

    public PdfExportTask(GalleryPdfAdapter galleryPdfAdapter, File file, ProgressDialog pd) {
        galleryAdapter = galleryPdfAdapter;
        outputFile = file;
        progressDialog = pd;
    }

    @Override
    public void run() {

        // One slot per image. With zero images or more than four, none of the branches below runs,
        // so no file is written and the dialog is not dismissed here.
        final Bitmap[] thumbnails = new Bitmap[galleryAdapter.imageUris.size()];
        if (galleryAdapter.imageUris.size() == 1) {
            final PdfDocument document = new PdfDocument();
            final PdfDocument.Page page =
                    document.startPage(new PdfDocument.PageInfo.Builder(595, 842, 1).create());

            galleryAdapter.canvas = page.getCanvas();

            try {
                thumbnails[0] =
                        MediaStore.Images.Media.getBitmap(
                                galleryAdapter.context.getContentResolver(), galleryAdapter.imageUris.get(0));

                galleryAdapter.drawFullPage(thumbnails[0]);

                document.finishPage(page);

                galleryAdapter.savePdf(document, outputFile);
            } catch (IOException e) {
                // If the single image cannot be read, the page is finished and the document is
                // closed without writing any file.
                e.printStackTrace();
                document.finishPage(page);
                document.close();
            }

            progressDialog.dismiss();
        }

        if (galleryAdapter.imageUris.size() == 2) {
            final PdfDocument document = new PdfDocument();
            final PdfDocument.Page page =
                    document.startPage(new PdfDocument.PageInfo.Builder(595, 842, 1).create());

            galleryAdapter.canvas = page.getCanvas();

            // An unreadable image is skipped after its error is printed, leaving its half of the
            // page empty; the page is still saved with the remaining image.
            for (int i = 0; i < galleryAdapter.imageUris.size(); i++) {
                try {

                    thumbnails[i] =
                            MediaStore.Images.Media.getBitmap(
                                    galleryAdapter.context.getContentResolver(), galleryAdapter.imageUris.get(i));

                    galleryAdapter.drawHalfPage(thumbnails[i], i);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // finishPage must come before savePdf, because PdfDocument.writeTo refuses a document
            // that still has a page open.
            document.finishPage(page);
            //pdf save from here
            galleryAdapter.savePdf(document, outputFile);
            progressDialog.dismiss();
        }

        if (galleryAdapter.imageUris.size() == 3) {
            final PdfDocument document = new PdfDocument();
            final PdfDocument.Page page =
                    document.startPage(new PdfDocument.PageInfo.Builder(595, 842, 1).create());

            galleryAdapter.canvas = page.getCanvas();

            for (int i = 0; i < galleryAdapter.imageUris.size(); i++) {
                try {

                    thumbnails[i] =
                            MediaStore.Images.Media.getBitmap(
                                    galleryAdapter.context.getContentResolver(), galleryAdapter.imageUris.get(i));

                    galleryAdapter.drawThirdPage(thumbnails[i], i);

                    // Frees each decoded bitmap's pixel memory right after it is drawn, so
                    // thumbnails[i] must not be used afterwards.
                    thumbnails[i].recycle();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            document.finishPage(page);

            //pdf save from here
            galleryAdapter.savePdf(document, outputFile);

            progressDialog.dismiss();
        }

        if (galleryAdapter.imageUris.size() == 4) {
            final PdfDocument document = new PdfDocument();
            final PdfDocument.Page page =
                    document.startPage(new PdfDocument.PageInfo.Builder(595, 842, 1).create());

            galleryAdapter.canvas = page.getCanvas();

            for (int i = 0; i < galleryAdapter.imageUris.size(); i++) {
                try {

                    thumbnails[i] =
                            MediaStore.Images.Media.getBitmap(
                                    galleryAdapter.context.getContentResolver(), galleryAdapter.imageUris.get(i));

                    // An image that fails to decode leaves its quadrant empty while the other
                    // quadrants are still drawn and saved.
                    galleryAdapter.drawQuadrantPage(thumbnails[i], i);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            document.finishPage(page);

            galleryAdapter.savePdf(document, outputFile);

            progressDialog.dismiss();
        }
    }
}
