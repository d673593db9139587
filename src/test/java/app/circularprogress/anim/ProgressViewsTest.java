/*
 * Robolectric unit tests for the animated progress pieces: the circular indicator with its
 * animator listeners, and the progress dialog fragment. The first test drives a ValueAnimator by
 * hand and checks two things: update listeners copy the animated angle into the indicator, and
 * cancelling sets it to a fixed end value and unlinks the animator. The second test shows the
 * dialog, recreates the activity and checks the restored dialog's settings.
 */
package app.circularprogress.anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.view.KeyEvent;
import android.view.animation.LinearInterpolator;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.res.ProgressDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class ProgressViewsTest {

    @Test
    public void indicatorAngleFollowsTheAnimatorAndJumpsToTheEndOnCancel() {
        CircularProgressIndicator indicator = new CircularProgressIndicator(RuntimeEnvironment.getApplication());
        // A linear interpolator keeps the animated value proportional to the fraction, so 0.25 of
        // the way from 0 to 360 is 90.
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofInt("angle", 0, 360));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new AngleUpdateListener(indicator));
        // The cancel listener gets 89.9, but the indicator's angle is an int, and the assertion
        // after cancel expects 89.
        animator.addListener(new AnimationCancelListener(indicator, 89.9));
        // Linking the animator lets the test check that cancelling clears this field.
        indicator.progressAnimator = animator;

        // Setting the fraction before start already sets the animated value and fires the update
        // listener, so the angle reads 90 without running the animation.
        animator.setCurrentFraction(0.25f);
        assertEquals(90, indicator.sweepAngle);
        animator.start();
        // Cancel comes after start because ValueAnimator only reports a cancel to its listeners
        // once it has been started.
        animator.cancel();
        assertEquals(89, indicator.sweepAngle);
        assertNull(indicator.progressAnimator);

        // The evaluator is checked on its own: at fraction 0.25 it interpolates 0.0 to 360.0 to
        // 90.0.
        ValueAnimator doubles = ValueAnimator.ofObject(new DoubleEvaluator(indicator), 0.0, 360.0);
        doubles.setInterpolator(new LinearInterpolator());
        doubles.setCurrentFraction(0.25f);
        assertEquals(90.0, (Double) doubles.getAnimatedValue(), 1e-6);
    }

    @Test
    public void progressDialogBlocksBackAndOutsideTouchesAndOutlivesRotation() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        new ProgressDialogFragment("Generating PDF...").show(controller.get().getFragmentManager(), "progress");
        // Running the pending transaction adds the fragment now, so it exists before the activity
        // is recreated.
        controller.get().getFragmentManager().executePendingTransactions();
        // Recreating stands in for a rotation, and the fragment is found again by its tag in the
        // new activity, so the checks below run on the restored dialog.
        Activity activity = controller.recreate().get();
        ProgressDialogFragment fragment = (ProgressDialogFragment) activity.getFragmentManager().findFragmentByTag("progress");

        ProgressDialog dialog = (ProgressDialog) fragment.getDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.isIndeterminate());
        assertEquals("Generating PDF...", shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        // A full back press, key down then key up, must leave the dialog showing.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());
    }
}
