/*
 * Robolectric tests of the scan result screen, which collects page pictures and saves them as JPEG
 * files or as a PDF. Pages come either from a real scan flow started on an options screen, or from
 * the document helper: that helper writes solid-colour PNGs, passes the first one through the
 * intent and adds the rest directly before refreshing the list. Saving always goes through the
 * name dialog. PDF saving runs off the main thread, so savePdf polls until the progress dialog
 * closes and then renders the page back for pixel checks.
 */
package com.telvidor.allpdfscanner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import app.dialog.SetNameDialog;

@RunWith(RobolectricTestRunner.class)
public class DocumentPagesTest {

    /**
     * Four page colours, in page order.
     */
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
    private File root;

    @Before
    public void setUp() {
        // The folder the screen saves into.
        root = TestSupport.prepare();
    }

    /** DocumentActivity as the scan screen opens it, with one picture per colour. */
    private DocumentActivity document(int scanCode, int width, int height, int... colors) throws IOException {
        File first = TestSupport.save(TestSupport.picture(width, height, colors[0]), File.createTempFile("page", ".png"));
        // The first page arrives as a string URI under "uri", with scanCode choosing the kind of
        // scan.
        Intent intent = new Intent().putExtra("uri", Uri.fromFile(first).toString()).putExtra("scanCode", scanCode);
        DocumentActivity document = Robolectric.buildActivity(DocumentActivity.class, intent).setup().get();
        for (int i = 1; i < colors.length; i++) {
            File page = TestSupport.save(TestSupport.picture(width, height, colors[i]), File.createTempFile("page", ".png"));
            // Later pages are added straight to the page list, which is why refreshDocumentList
            // must be called afterwards.
            document.imageUris.add(Uri.fromFile(page));
        }
        document.refreshDocumentList();
        return document;
    }

    private void saveAs(DocumentActivity document, View button, String name) {
        button.performClick();
        SetNameDialog dialog = (SetNameDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dls_et_name)).setText(name);
        // Confirming the name dialog starts the save that was chosen with the button.
        dialog.findViewById(R.id.dls_ll_save).performClick();
    }

    /** Scans a page from the scan-document screen of option with the given button. */
    private DocumentActivity scan(int option, int buttonId, int scanCode) throws IOException {
        // Opens the options screen for the given option number; that screen's button starts a
        // scan.
        OptionsActivity options = TestSupport.option(option);
        options.findViewById(buttonId).performClick();
        // Feeds a 40x30 red picture back as the scan result.
        TestSupport.answerScan(options, TestSupport.picture(40, 30, Color.RED));
        Intent opened = shadowOf(options).getNextStartedActivity();
        // The scan code passed on to the document screen must match the expected code.
        assertEquals(scanCode, opened.getIntExtra("scanCode", 0));
        return Robolectric.buildActivity(DocumentActivity.class, opened).setup().get();
    }

    @Test
    public void scanDocumentCollectsUpToFourPagesByCameraAndGallery() throws IOException {
        // Option 1's camera button opens a multi-page scan, code 99, starting with one page.
        DocumentActivity document = scan(1, R.id.fm_id_iv_camera_2, 99);
        assertEquals(1, document.imageUris.size());

        // Three more pages, added from gallery, camera and gallery, bring the total to the limit
        // of four.
        View[] sources = {document.galleryFab, document.cameraFab, document.galleryFab};
        for (View source : sources) {
            // The add button is shown before each addition, while there are fewer than four pages.
            assertEquals(View.VISIBLE, document.addFab.getVisibility());
            document.addFab.performClick();
            source.performClick();
            TestSupport.answerScan(document, TestSupport.picture(40, 30, Color.BLUE));
        }
        assertEquals(4, document.imageUris.size());
        // At four pages, the add button is hidden.
        assertEquals(View.GONE, document.addFab.getVisibility());

        // Deleting a row drops the page from both the list and the adapter.
        TestSupport.row(document.recyclerView, 0).findViewById(R.id.rv_iv_document_delete).performClick();
        assertEquals(3, document.imageUris.size());
        assertEquals(3, document.recyclerView.getAdapter().getItemCount());
        // Falling below four pages shows the add button again.
        assertEquals(View.VISIBLE, document.addFab.getVisibility());
    }

    @Test
    public void singlePageScansOfferNoMorePages() throws IOException {
        // Option 5's gallery button opens a single-page scan, code 55, with no add or camera
        // buttons.
        DocumentActivity document = scan(5, R.id.fm_id_iv_gallery_2, 55);
        assertEquals(View.GONE, document.addFab.getVisibility());
        assertEquals(View.GONE, document.cameraFab.getVisibility());
    }

    @Test
    public void savesOnePageAsNameJpgAndSeveralWithPageSuffixes() throws IOException {
        DocumentActivity document = document(99, 40, 30, Color.RED);
        saveAs(document, document.saveImageLayout, "single");
        // A single page is saved as name.jpg at the picture's own width of 40.
        assertEquals(40, BitmapFactory.decodeFile(new File(root, "single.jpg").getPath()).getWidth());
        // After the save, the screen moves on to the document list.
        assertEquals(ListDocumentActivity.class.getName(),
                shadowOf(document).getNextStartedActivity().getComponent().getClassName());

        // Four pages save as name_First to name_Fourth.
        document = document(99, 40, 30, COLORS);
        saveAs(document, document.saveImageLayout, "scan");
        String[] names = root.list();
        Arrays.sort(names);
        // Sorted alphabetically, which is why Fourth comes before Second.
        assertArrayEquals(new String[]{"scan_First.jpg", "scan_Fourth.jpg", "scan_Second.jpg", "scan_Third.jpg",
                "single.jpg"}, names);

        document = document(99, 40, 30, COLORS);
        // Deleting the second page's file before saving makes the save fail.
        new File(document.imageUris.get(1).getPath()).delete();
        saveAs(document, document.saveImageLayout, "lost");
        assertEquals("Image Not Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyNameSavesNothing() throws IOException {
        DocumentActivity document = document(99, 40, 30, Color.RED);
        // An empty name is refused for both image and PDF saves.
        saveAs(document, document.saveImageLayout, "");
        saveAs(document, document.savePdfLayout, "");
        assertEquals("Plese Enter Name", ShadowToast.getTextOfLatestToast());
        // Nothing was written to the folder.
        assertEquals(0, root.list().length);
    }

    /** Saves the pages as a PDF the way the app does and returns its page, read back from the file. */
    private Bitmap savePdf(DocumentActivity document, String name) throws Exception {
        saveAs(document, document.savePdfLayout, name);
        Dialog progress = ShadowDialog.getLatestDialog();
        // Polls for up to 1500 rounds of 20 ms, about 30 seconds; each round idles the main looper
        // so that the background save can post its result and close the dialog.
        for (int i = 0; i < 1500 && progress.isShowing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(progress.isShowing());
        // Renders the first page of the saved PDF back to a bitmap.
        return TestSupport.pdfPage(new File(root, name + ".pdf"));
    }

    /**
     * Native graphics mode is needed so that the PDF is really drawn and its pixels can be read.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void savesOneA4PdfPageLaidOutForOneToFourPictures() throws Exception {
        Bitmap page = savePdf(document(99, 400, 300, Color.RED), "one");
        // The page is 595 by 842 whatever the picture size.
        assertEquals(595, page.getWidth());
        assertEquals(842, page.getHeight());
        TestSupport.assertColor(Color.RED, page, 297, 160);
        // A single 400x300 picture fills the top middle of the page and leaves white below it.
        TestSupport.assertColor(Color.WHITE, page, 297, 500);

        page = savePdf(document(99, 1150, 300, Color.RED), "wide");
        TestSupport.assertColor(Color.RED, page, 297, 100);
        // A wide 1150x300 picture is drawn shorter, so white shows already at y = 250.
        TestSupport.assertColor(Color.WHITE, page, 297, 250);

        page = savePdf(document(99, 400, 300, Color.RED, Color.GREEN), "two");
        // Two pictures are stacked, the first above the second.
        TestSupport.assertColor(Color.RED, page, 307, 160);
        TestSupport.assertColor(Color.GREEN, page, 307, 570);

        page = savePdf(document(99, 200, 200, Color.RED, Color.GREEN, Color.BLUE), "three");
        TestSupport.assertColor(Color.RED, page, 110, 111);
        TestSupport.assertColor(Color.GREEN, page, 403, 111);
        TestSupport.assertColor(Color.BLUE, page, 255, 521);
        // Three pictures: two side by side on top and the third centred below, with white on its
        // left.
        TestSupport.assertColor(Color.WHITE, page, 60, 521);

        page = savePdf(document(99, 600, 900, COLORS), "four");
        TestSupport.assertColor(Color.RED, page, 150, 200);
        TestSupport.assertColor(Color.GREEN, page, 440, 200);
        TestSupport.assertColor(Color.BLUE, page, 440, 610);
        TestSupport.assertColor(Color.YELLOW, page, 150, 610);
        // Four pictures form a two-by-two grid, in the order top left, top right, bottom right,
        // bottom left, with a white margin at the right edge.
        TestSupport.assertColor(Color.WHITE, page, 590, 610);
    }
}
