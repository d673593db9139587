/*
 * Robolectric tests of the document list screen over a prepared folder of five files whose
 * modification times are one minute apart. Each test builds the activity and idles the main looper
 * so the list is loaded. The tests then drive rows, tabs, the per-file options dialog and its
 * rename and delete dialogs, and selection mode, checking both the shown titles and the files on
 * disk. Small helpers read the row titles, open a row's options and confirm rename, delete or
 * selection, so every check goes through the same clicks a user would make.
 */
package com.telvidor.allpdfscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.dialog.DeleteDialog;
import app.dialog.FileOptionsDialog;
import app.dialog.RenameDialog;

@RunWith(RobolectricTestRunner.class)
public class DocumentListTest {

    /**
     * The folder the list screen reads, as returned by TestSupport.prepare.
     */
    private File root;

    @Before
    public void setUp() throws IOException {
        root = TestSupport.prepare();
        long now = System.currentTimeMillis();
        String[] names = {"old.jpg", "notes.txt", "report.pdf", "upper.JPG", "new.jpg"};
        for (int i = 0; i < names.length; i++) {
            File file = new File(root, names[i]);
            file.createNewFile();
            // File i is (5 - i) minutes old, so old.jpg is five minutes old and new.jpg one
            // minute; newest first is therefore new.jpg, upper.JPG, report.pdf, notes.txt,
            // old.jpg.
            file.setLastModified(now - (names.length - i) * 60_000L);
        }
    }

    private ListDocumentActivity list() {
        ListDocumentActivity list = Robolectric.buildActivity(ListDocumentActivity.class).setup().get();
        // Idling runs the work the screen posted to the main looper, so the rows exist before a
        // test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /**
     * Joins the visible titles with single spaces in adapter order, giving one string to compare
     * with.
     */
    private static String names(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.append(((TextView) TestSupport.row(list, i).findViewById(R.id.rv_dl_title)).getText()).append(' ');
        }
        return names.toString().trim();
    }

    /** Opens the options of row i and clicks the option with the given id. */
    private static void option(RecyclerView list, int i, int optionId) {
        // Tapping a row's options view opens a FileOptionsDialog; the option is clicked in the
        // newest dialog.
        TestSupport.row(list, i).findViewById(R.id.rv_dl_view).performClick();
        ((FileOptionsDialog) ShadowDialog.getLatestDialog()).findViewById(optionId).performClick();
    }

    @Test
    public void listsTheFolderNewestFirstWithDatesUnderTabs() {
        ListDocumentActivity list = list();
        // The order follows the modification times set in setUp, and files of any extension appear
        // in the All tab.
        assertEquals("new.jpg upper.JPG report.pdf notes.txt old.jpg", names(list.recyclerView));
        // The second line of a row is the modification date in this exact pattern; the pattern has
        // no space after the comma.
        String date = new SimpleDateFormat("dd MMM yyyy,hh:mm a").format(new Date(new File(root, "new.jpg").lastModified()));
        assertEquals(date, ((TextView) TestSupport.row(list.recyclerView, 0).findViewById(R.id.rv_dl_path)).getText().toString());

        list.imageTab.performClick();
        // The image tab keeps only the two lowercase .jpg files; upper.JPG and the others are left
        // out.
        assertEquals("new.jpg old.jpg", names(list.recyclerView));
        // The selected tab's text turns white.
        assertEquals(list.getResources().getColor(R.color.white), list.imageTab.getCurrentTextColor());
        list.pdfTab.performClick();
        assertEquals("report.pdf", names(list.recyclerView));
        list.allTab.performClick();
        // Back on All, all five files return.
        assertEquals(5, list.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyFolderOrTabShowsTheEmptyState() {
        // With report.pdf removed, the PDF tab has no rows.
        new File(root, "report.pdf").delete();
        ListDocumentActivity list = list();
        // An empty tab shows the empty layout and hides the list, just as an empty folder does.
        list.pdfTab.performClick();
        assertEquals(View.VISIBLE, list.emptyLayout.getVisibility());
        assertEquals(View.GONE, list.recyclerView.getVisibility());

        for (File file : root.listFiles()) {
            file.delete();
        }
        // A new screen over the emptied folder shows the same empty state without any tab click.
        list = list();
        assertEquals(View.VISIBLE, list.emptyLayout.getVisibility());
        assertEquals(View.GONE, list.recyclerView.getVisibility());
    }

    @Test
    public void viewAndShareGoThroughTheFileProvider() {
        ListDocumentActivity list = list();
        option(list.recyclerView, 0, R.id.dlv_ll_view);
        Intent view = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/*", view.getType());
        // The data is a content URI from the app's file provider, with the folder name encoded,
        // not a file path.
        assertEquals(Uri.parse("content://com.telvidor.allpdfscanner.provider/external/" + Uri.encode(root.getName()) + "/new.jpg"),
                view.getData());
        // The read grant lets the receiving app open that content URI.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // Row 2 is report.pdf, so sharing sends it as application/pdf in EXTRA_STREAM.
        option(list.recyclerView, 2, R.id.dlv_ll_share);
        Intent share = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/pdf", share.getType());
        assertTrue(share.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("/report.pdf"));
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    private static void rename(RecyclerView list, int i, String name) {
        option(list, i, R.id.dlv_ll_rename);
        RenameDialog dialog = (RenameDialog) ShadowDialog.getLatestDialog();
        // Types the new base name; the extension is not typed.
        dialog.nameInput.setText(name);
        // Confirming the rename.
        dialog.updateLayout.performClick();
    }

    @Test
    public void renameKeepsTheExtensionAndUpdatesTheList() {
        ListDocumentActivity list = list();
        option(list.recyclerView, 2, R.id.dlv_ll_rename);
        // The dialog opens with the name minus its extension.
        assertEquals("report", ((RenameDialog) ShadowDialog.getLatestDialog()).nameInput.getText().toString());
        rename(list.recyclerView, 2, "invoice");
        assertTrue(new File(root, "invoice.pdf").exists());
        assertFalse(new File(root, "report.pdf").exists());
        // The renamed file keeps its place in the list, since its modification time is unchanged.
        assertEquals("new.jpg upper.JPG invoice.pdf notes.txt old.jpg", names(list.recyclerView));

        // Row 4 is old.jpg; renaming it to "new" would give new.jpg, which already exists.
        rename(list.recyclerView, 4, "new");
        assertEquals("File Already Exists", ShadowToast.getTextOfLatestToast());
        // A clash shows a toast and leaves both files untouched.
        assertTrue(new File(root, "old.jpg").exists() && new File(root, "new.jpg").exists());
    }

    @Test
    public void renameRefusesAnEmptyNameAndWorksFromTheImageAndPdfTabs() {
        ListDocumentActivity list = list();
        list.imageTab.performClick();
        // Image tab row 1 is old.jpg; an empty name is refused with a toast.
        rename(list.recyclerView, 1, "");
        assertEquals("Name Can not Be Empty", ShadowToast.getTextOfLatestToast());
        // The rename dialog stays open after the refusal.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        rename(list.recyclerView, 1, "first");
        // The image tab refreshes in place with the new name, and the .jpg extension is kept.
        assertEquals("new.jpg first.jpg", names(list.recyclerView));
        list.pdfTab.performClick();
        rename(list.recyclerView, 0, "second");
        // On the PDF tab, report.pdf becomes second.pdf.
        assertEquals("second.pdf", names(list.recyclerView));
        assertTrue(new File(root, "first.jpg").exists() && new File(root, "second.pdf").exists());
    }

    private static void delete(RecyclerView list, int i) {
        option(list, i, R.id.dlv_ll_delete);
        ((DeleteDialog) ShadowDialog.getLatestDialog()).confirmLayout.performClick();
    }

    @Test
    public void deleteRemovesTheFileFromDiskAndFromEachTab() {
        ListDocumentActivity list = list();
        // Row 1 on All is upper.JPG.
        delete(list.recyclerView, 1);
        assertFalse(new File(root, "upper.JPG").exists());
        // The deleted file goes from disk and from the list, and the rest keep their order.
        assertEquals("new.jpg report.pdf notes.txt old.jpg", names(list.recyclerView));

        list.imageTab.performClick();
        // On the image tab, row 0 is new.jpg.
        delete(list.recyclerView, 0);
        assertEquals("old.jpg", names(list.recyclerView));
        list.pdfTab.performClick();
        // On the PDF tab, row 0 is report.pdf.
        delete(list.recyclerView, 0);
        assertEquals(0, list.recyclerView.getAdapter().getItemCount());
        // Only notes.txt and old.jpg remain in the folder.
        assertEquals(2, root.list().length);
    }

    private static boolean checked(RecyclerView list, int i) {
        CheckBox box = TestSupport.row(list, i).findViewById(R.id.rv_dl_checkbox);
        // A row counts as selected only when its checkbox is both shown and ticked.
        return box.getVisibility() == View.VISIBLE && box.isChecked();
    }

    @Test
    public void longPressSelectsAndBackLeavesSelection() {
        ListDocumentActivity list = list();
        // A long press enters selection mode, showing the selection bar and ticking the pressed
        // row.
        TestSupport.row(list.recyclerView, 0).performLongClick();
        assertEquals(View.VISIBLE, ListDocumentActivity.selectionLayout.getVisibility());
        assertTrue(checked(list.recyclerView, 0));
        // In selection mode a plain click toggles a row: row 2 is ticked and row 0 is unticked.
        TestSupport.row(list.recyclerView, 2).performClick();
        TestSupport.row(list.recyclerView, 0).performClick();
        assertFalse(checked(list.recyclerView, 0));
        assertTrue(checked(list.recyclerView, 2));

        // The first back press leaves selection mode instead of closing the screen.
        list.onBackPressed();
        assertFalse(list.isFinishing());
        // Leaving selection hides the bar and every row's checkbox.
        assertEquals(View.GONE, ListDocumentActivity.selectionLayout.getVisibility());
        assertEquals(View.GONE, TestSupport.row(list.recyclerView, 2).findViewById(R.id.rv_dl_checkbox).getVisibility());
        // Leaving selection also stores isScanDeleteOption as false; the default of true proves
        // that the value was written.
        assertFalse(list.getSharedPreferences("DeleteOptions", Context.MODE_PRIVATE).getBoolean("isScanDeleteOption", true));
        // Outside selection, back finishes the activity.
        list.onBackPressed();
        assertTrue(list.isFinishing());
    }

    @Test
    public void selectButtonSelectsAllThenClearsAllOnEachTab() {
        ListDocumentActivity list = list();
        for (TextView tab : new TextView[]{list.allTab, list.imageTab, list.pdfTab}) {
            tab.performClick();
            // On each tab, a long press on the first row starts selection mode.
            TestSupport.row(list.recyclerView, 0).performLongClick();
            // The first click of the select button ticks every row on the current tab.
            list.selectButton.performClick();
            for (int i = 0; i < list.recyclerView.getAdapter().getItemCount(); i++) {
                assertTrue(checked(list.recyclerView, i));
            }
            // A second click clears all ticks, leaves selection mode and stores isScanDeleteOption
            // as false.
            list.selectButton.performClick();
            assertFalse(checked(list.recyclerView, 0));
            assertEquals(View.GONE, ListDocumentActivity.selectionLayout.getVisibility());
            assertFalse(list.deletePrefs.getBoolean("isScanDeleteOption", true));
        }
        // Outside selection mode, the same button opens OnBoardingActivity.
        list.selectButton.performClick();
        assertEquals(OnBoardingActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showsTheNativeAdInItsPlaceholder() {
        ListDocumentActivity list = list();
        // The native ad view is the first child of its placeholder.
        UnifiedNativeAdView ad = (UnifiedNativeAdView) ((android.view.ViewGroup) list.findViewById(R.id.fl_adplaceholder)).getChildAt(0);
        assertEquals("Test ad", ((TextView) ad.getHeadlineView()).getText().toString());
        // The test ad's body is hidden as INVISIBLE and its icon is GONE, so the two are hidden in
        // different ways.
        assertEquals(View.INVISIBLE, ad.getBodyView().getVisibility());
        assertEquals(View.GONE, ad.getIconView().getVisibility());
        assertTrue(list.nativeAd != null);
    }
}
