package com.telvidor.allpdfscanner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.scanlibrary.ScanActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Map;

import app.res.AppPaths;

/** What the tests share: the granted permissions, an empty documents folder, pictures and the scanner. */
final class TestSupport {

    static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /** Grants the app's permissions and gives it an empty documents folder on external storage. */
    static File prepare() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        File root = new File(AppPaths.ROOT_DIR);
        // The app's folder stays where it was first made, while Robolectric moves storage for each
        // test: point external storage back at it, and make FileProvider read its roots anew.
        ShadowEnvironment.setExternalStorageDirectory(root.getParentFile().toPath());
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        File[] old = root.listFiles();
        if (old != null) {
            for (File f : old) {
                f.delete();
            }
        }
        root.mkdirs();
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaIndex());
        return root;
    }

    /**
     * Host gap: Robolectric's fake MediaStore throws on a delete from its files table, where
     * Android's removes the matching rows, none for files the test wrote.
     */
    static final class MediaIndex extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    static Bitmap picture(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    static File save(Bitmap bitmap, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Plays the ScanActivity that host started for a result: the camera takes the picture, or the
     * gallery returns it, and ScanActivity's result goes back to host.
     */
    static void answerScan(Activity host, Bitmap picture) throws IOException {
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, started.intent).create().get();
        Intent pick = shadowOf(scan).getNextStartedActivity();
        Intent answer = null;
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(pick.getAction())) {
            Uri output = pick.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            try (OutputStream out = scan.getContentResolver().openOutputStream(output)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } else {
            File file = save(picture, new File(scan.getCacheDir(), "picked" + System.nanoTime() + ".png"));
            answer = new Intent().setData(Uri.fromFile(file));
        }
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, answer);
        shadowOf(host).receiveResult(started.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The scan screen of home option position, as its tile opens it. */
    static OptionsActivity option(int position) {
        return Robolectric.buildActivity(OptionsActivity.class, new Intent().putExtra("FragmentName", position)).setup().get();
    }

    /** The first page of a PDF the app saved, read back from its image. */
    static Bitmap pdfPage(File file) throws IOException {
        byte[] pdf = Files.readAllBytes(file.toPath());
        assertTrue(new String(pdf, 0, 8, "ISO-8859-1").startsWith("%PDF-"));
        String text = new String(pdf, "ISO-8859-1");
        int start = text.indexOf("stream\n", text.indexOf("/DCTDecode")) + 7;
        return BitmapFactory.decodeByteArray(pdf, start, pdf.length - start);
    }

    static void assertColor(int expected, Bitmap page, int x, int y) {
        int actual = page.getPixel(x, y);
        assertTrue("at " + x + "," + y, Math.abs(Color.red(expected) - Color.red(actual)) < 40
                && Math.abs(Color.green(expected) - Color.green(actual)) < 40
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 40);
    }

    /** Lays out a list so that its rows exist, and returns row i. */
    static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.getLayoutManager().findViewByPosition(i);
    }

    private TestSupport() {
    }
}
