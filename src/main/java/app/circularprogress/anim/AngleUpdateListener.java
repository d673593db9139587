/*
 * Copies each animation frame's "angle" value into the indicator's sweep angle and forces a
 * redraw, so a ValueAnimator with an "angle" property moves the drawn arc.
 */
package app.circularprogress.anim;

import android.animation.ValueAnimator;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

/**
 * Listens update and sets it as current angle of the indicator
 *
 */
public class AngleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressIndicator indicator;

    public AngleUpdateListener(CircularProgressIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast to int needs the "angle" value to be an Integer; any other boxed type throws
        // ClassCastException.
        indicator.sweepAngle = (int) animation.getAnimatedValue("angle");
        indicator.invalidate();
    }
}
