/*
 * Bundles what one scan screen uses: a fresh instance of each of the seven scan fragments, plus
 * slots for a pager adapter, fragment manager, request code and last result. The constructor
 * stores the session id and builds every fragment at once, so each field holding a fragment is
 * non-null as soon as the object exists.
 */
package app.model;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.scan.fragment.BookFragment;
import app.scan.fragment.CropFragment;
import app.scan.fragment.DocumentScanFragment;
import app.scan.fragment.GalleryFragment;
import app.scan.fragment.ImageScanFragment;
import app.scan.fragment.PassportScanFragment;
import app.scan.fragment.QrScanFragment;

public class ScanSession {
    public CropFragment cropFragment;
    public DocumentScanFragment documentFragment;
    public ImageScanFragment imageFragment;
    public PassportScanFragment passportFragment;
    public GalleryFragment galleryFragment;
    public QrScanFragment qrScanFragment;
    public BookFragment bookFragment;
    /**
     * The constructor does not set the adapter, manager, requestCode or lastResult, so they start
     * as null or 0 until something assigns them.
     */
    public FragmentPagerAdapter pagerAdapter;
    public FragmentManager fragmentManager;
    public int requestCode;
    public int sessionId;
    public String lastResult;

    /**
     * The context argument is not stored, and every fragment is built without arguments.
     */
    public ScanSession(Context context, int sessionId) {
        this.sessionId = sessionId;
        this.documentFragment = new DocumentScanFragment();
        this.imageFragment = new ImageScanFragment();
        this.passportFragment = new PassportScanFragment();
        this.cropFragment = new CropFragment();
        this.galleryFragment = new GalleryFragment();
        this.qrScanFragment = new QrScanFragment();
        this.bookFragment = new BookFragment();
    }
}
