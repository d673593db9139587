/*
 * On cancel, jumps the indicator straight to the target angle, redraws it and clears its
 * progressAnimator field, so the arc ends where the animation was heading.
 */
package app.circularprogress.anim;

import android.animation.Animator;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

/**
 * Listens animation cancel event and sets the end position of the indicator
 *
 */
public class AnimationCancelListener extends BaseAnimatorListener {
    public final CircularProgressIndicator indicator;
    public final double endAngle;

    public AnimationCancelListener(CircularProgressIndicator indicator, double endAngle) {
        this.indicator = indicator;
        this.endAngle = endAngle;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // The double end angle is truncated toward zero, for example 179.9 becomes 179.
        indicator.sweepAngle = (int) endAngle;
        indicator.invalidate();
        indicator.progressAnimator = null;
    }
}
