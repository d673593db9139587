/*
 * Drives MainActivity, the home screen, and checks what each control starts. Every test builds a
 * new activity after TestSupport.prepare has granted the permissions and emptied the documents
 * folder, then reads the intents it started from its shadow and builds any following screen from
 * the captured intent. Permission answers are fed in by calling onRequestPermissionsResult
 * directly, and the main looper is idled wherever a click or an ad load posts work for later.
 */
package com.telvidor.allpdfscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.ads.AdBottomSheetFragment;
import app.dialog.RateUsDialog;
import app.res.AppPaths;
import app.scan.fragment.DocumentScanFragment;
import app.scan.fragment.PassportScanFragment;
import app.scan.fragment.QrScanFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static final String MARKET = "market://details?id=com.telvidor.allpdfscanner";

    @Before
    public void setUp() {
        TestSupport.prepare();
    }

    /**
     * setup() takes the activity through create, start and resume, so its views, list and click
     * handlers exist before a test touches them.
     */
    private MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void asksForPermissionsThenShowsTheOptionsAndMakesTheFolder() {
        // Undoes the grant from setUp so that the new activity has to ask; the folder, left empty
        // by prepare, is removed so the test can see it made again.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(TestSupport.PERMISSIONS);
        new File(AppPaths.ROOT_DIR).delete();
        MainActivity home = home();

        // The request uses code 1 for all three permissions, and until an answer comes the options
        // list has no adapter.
        assertEquals(1, shadowOf(home).getLastRequestedPermission().requestCode);
        assertEquals(3, shadowOf(home).getLastRequestedPermission().requestedPermissions.length);
        assertEquals(null, home.optionsList.getAdapter());

        int granted = PackageManager.PERMISSION_GRANTED;
        // With every permission granted the list fills with eight tiles, the seventh labelled
        // Payment Card, and the folder exists again.
        home.onRequestPermissionsResult(1, TestSupport.PERMISSIONS, new int[]{granted, granted, granted});
        assertEquals(8, home.optionsList.getAdapter().getItemCount());
        assertEquals("Payment Card", ((TextView) TestSupport.row(home.optionsList, 6)
                .findViewById(R.id.rv_tv_options_main)).getText().toString());
        assertTrue(new File(AppPaths.ROOT_DIR).isDirectory());
    }

    @Test
    public void aRefusedPermissionAsksAgainFromTheDialog() {
        MainActivity home = home();
        int granted = PackageManager.PERMISSION_GRANTED, denied = PackageManager.PERMISSION_DENIED;
        // The camera is third in PERMISSIONS, so the third result is the refusal; the shadow is
        // told too, so a later check also finds it refused.
        shadowOf(home.getApplication()).denyPermissions(android.Manifest.permission.CAMERA);
        home.onRequestPermissionsResult(1, TestSupport.PERMISSIONS, new int[]{granted, granted, denied});

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Runs the work the button's click posted; the camera, third in the new request, must be
        // asked for again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.Manifest.permission.CAMERA, shadowOf(home).getLastRequestedPermission().requestedPermissions[2]);
    }

    @Test
    public void eachOptionTileOpensItsScanScreen() {
        MainActivity home = home();
        // Tile positions 0 to 6 in order, each with the screen it must show; position 7 is the
        // share tile.
        Class<?>[] screens = {PassportScanFragment.class, DocumentScanFragment.class, PassportScanFragment.class,
                QrScanFragment.class, QrScanFragment.class, DocumentScanFragment.class, PassportScanFragment.class};
        for (int i = 0; i < screens.length; i++) {
            // Each click starts an intent with its position as FragmentName, and
            // getNextStartedActivity removes it, so each pass reads its own click. OptionsActivity
            // built from it must show the matching fragment in options_container, resumed.
            TestSupport.row(home.optionsList, i).performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(i, intent.getIntExtra("FragmentName", -1));
            OptionsActivity options = Robolectric.buildActivity(OptionsActivity.class, intent).setup().get();
            Fragment shown = options.getSupportFragmentManager().findFragmentById(R.id.options_container);
            assertEquals(screens[i], shown.getClass());
            assertTrue(shown.isResumed());
        }
    }

    @Test
    public void shareTileSendsTheStoreLink() {
        MainActivity home = home();
        TestSupport.row(home.optionsList, 7).performClick();
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(MARKET));
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheWebPage() {
        MainActivity home = home();
        // Robolectric starts any intent by default without checking for a receiver, so the market
        // link goes through.
        home.rateButton.performClick();
        assertEquals(Uri.parse(MARKET), shadowOf(home).getNextStartedActivity().getData());

        // With no store app, the web page opens instead, from the button and from the dialog's yes.
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.telvidor.allpdfscanner");
        // Only the web link gets a browser; with checkActivities on, an intent nothing resolves
        // throws ActivityNotFoundException, so the market link fails and the web page must open
        // instead.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(home.getApplication()).checkActivities(true);
        home.rateButton.performClick();
        assertEquals(web, shadowOf(home).getNextStartedActivity().getData());

        // The dialog's yes takes the same fallback and must dismiss the dialog.
        RateUsDialog dialog = new RateUsDialog(home);
        dialog.show();
        dialog.yesLayout.performClick();
        assertEquals(web, shadowOf(home).getNextStartedActivity().getData());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void infoOpensTheGuideAndClosingItSetsTheRateFlag() {
        MainActivity home = home();
        home.infoButton.performClick();
        Intent guide = shadowOf(home).getNextStartedActivity();
        // The guide opens with Intent_Code 1; closing it finishes it and stores ShowrateUS as true
        // in the OnBoard preferences.
        assertEquals(1, guide.getIntExtra("Intent_Code", 0));
        OnBoardingActivity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class, guide).setup().get();
        onBoarding.findViewById(R.id.ob_btn_close).performClick();
        assertTrue(onBoarding.isFinishing());
        assertTrue(home.getSharedPreferences("OnBoard", Context.MODE_PRIVATE).getBoolean("ShowrateUS", false));
    }

    @Test
    public void backShowsTheRateDialogOnceTheFlagIsSetThenTheExitSheet() {
        MainActivity home = home();
        // commit writes at once, so the flag is set before onBackPressed reads it.
        home.editor.putBoolean("ShowrateUS", true).commit();
        home.onBackPressed();
        // With the flag set, back shows RateUsDialog and stores the flag as false; reading with a
        // default of true proves a false was written.
        assertTrue(ShadowDialog.getLatestDialog() instanceof RateUsDialog);
        assertFalse(home.prefs.getBoolean("ShowrateUS", true));

        home.onBackPressed();
        // The second back, with the flag false, adds the exit sheet under the tag Model; idling
        // runs the fragment transaction and the ad that AdLoader posts to the main looper, whose
        // headline the template shows.
        shadowOf(Looper.getMainLooper()).idle();
        AdBottomSheetFragment sheet = (AdBottomSheetFragment) home.getSupportFragmentManager().findFragmentByTag("Model");
        assertEquals("Test ad", ((TextView) sheet.templateView.getChildAt(0)).getText().toString());
        sheet.exitButton.performClick();
        assertTrue(home.isFinishing());
    }
}
