/*
 * Runs the scan screens end to end: a tile's OptionsActivity starts ScanActivity,
 * TestSupport.answerScan supplies the picture by camera or gallery and returns the result, and the
 * test checks the file, dialog or result that follows. Saved files are looked up in the folder
 * that prepare empties, and saved PDFs are read back through TestSupport.pdfPage, which decodes
 * the page's JPEG.
 */
package com.telvidor.allpdfscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.dialog.BarcodeDialog;
import app.dialog.SaveFileDialog;

@RunWith(RobolectricTestRunner.class)
public class ScanScreensTest {

    private File root;

    @Before
    public void setUp() {
        root = TestSupport.prepare();
    }

    /**
     * Native graphics mode gives real pixels and real JPEG coding, which the width and colour
     * checks need.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void passportScanSavesThePictureAsImageOrPdf() throws Exception {
        // Position 2 is a passport tile; the picture is 1150 by 300 pixels of red.
        OptionsActivity options = TestSupport.option(2);
        options.findViewById(R.id.fm_iv_pp_camera).performClick();
        TestSupport.answerScan(options, TestSupport.picture(1150, 300, Color.RED));
        SaveFileDialog dialog = (SaveFileDialog) ShadowDialog.getLatestDialog();

        // With the name empty the dialog shows the toast, in its own spelling, and stays open.
        dialog.imageSaveLayout.performClick();
        assertEquals("Plese Enter Name", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        dialog.nameInput.setText("card");
        dialog.imageSaveLayout.performClick();
        // The JPEG keeps the full 1150-pixel width, and saving dismisses the dialog.
        assertEquals(1150, BitmapFactory.decodeFile(new File(root, "card.jpg").getPath()).getWidth());
        assertFalse(dialog.isShowing());

        // Reopened, the dialog still holds the name card, so the PDF goes to card.pdf.
        dialog.show();
        dialog.pdfSaveLayout.performClick();
        Bitmap page = TestSupport.pdfPage(new File(root, "card.pdf"));
        // The red picture must cover the page near the top and leave white below; assertColor
        // allows 40 per channel since the page was JPEG-coded.
        TestSupport.assertColor(Color.RED, page, 297, 100);
        TestSupport.assertColor(Color.WHITE, page, 297, 250);
    }

    /**
     * Encodes the text as a 200 by 200 module matrix and paints each set module black on white.
     */
    private static Bitmap qrCode(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap bitmap = TestSupport.picture(200, 200, Color.WHITE);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                if (matrix.get(x, y)) {
                    bitmap.setPixel(x, y, Color.BLACK);
                }
            }
        }
        return bitmap;
    }

    /** Opens the QR screen, takes the picture with QrActivity and hands its result to the screen. */
    private TextView scanCode(Bitmap picture) throws Exception {
        // Position 4 is a QR tile. Peeking leaves the intent queued; QrActivity, built from it,
        // starts its own ScanActivity, which answerScan plays. QrActivity must finish, and its
        // result goes to the options screen, which shows it in a BarcodeDialog.
        OptionsActivity options = TestSupport.option(4);
        options.findViewById(R.id.fm_qr_iv_camera).performClick();
        ShadowActivity.IntentForResult started = shadowOf(options).peekNextStartedActivityForResult();
        QrActivity qr = Robolectric.buildActivity(QrActivity.class, started.intent).setup().get();
        TestSupport.answerScan(qr, picture);
        assertTrue(qr.isFinishing());
        shadowOf(options).receiveResult(started.intent, shadowOf(qr).getResultCode(), shadowOf(qr).getResultIntent());
        BarcodeDialog dialog = (BarcodeDialog) ShadowDialog.getLatestDialog();
        return dialog.resultText;
    }

    @Test
    public void qrScanShowsTheDecodedTextAndCopiesIt() throws Exception {
        TextView result = scanCode(qrCode("https://example.org/menu"));
        assertEquals("https://example.org/menu", result.getText().toString());

        BarcodeDialog dialog = (BarcodeDialog) ShadowDialog.getLatestDialog();
        // Copy puts the text on the clipboard and dismisses the dialog.
        dialog.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) dialog.context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.org/menu", clipboard.getText().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aPictureWithoutACodeShowsNoDataFound() throws Exception {
        // A plain white picture holds no code, so the dialog shows the fallback text.
        assertEquals("No data found", scanCode(TestSupport.picture(200, 200, Color.WHITE)).getText().toString());
    }

    @Test
    public void withoutTheCameraQrAsksForItAndCancelsWhenRefused() {
        // Refused before QrActivity is built, so it opens a dialog at once; after its positive
        // button and idling, the camera is requested with code 56.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        QrActivity qr = Robolectric.buildActivity(QrActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(56, shadowOf(qr).getLastRequestedPermission().requestCode);

        // A refusal of that request finishes QrActivity with RESULT_CANCELED.
        qr.onRequestPermissionsResult(56, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(qr.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(qr).getResultCode());
    }
}
