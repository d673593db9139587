package app.circularprogress.anim;

import android.animation.TypeEvaluator;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

/**
 * This evaluator can be used to perform type interpolation between double values.
 */
public class DoubleEvaluator implements TypeEvaluator<Double> {

    /**
     * The indicator argument is not stored; the result depends only on the values passed to
     * evaluate.
     */
    public DoubleEvaluator(CircularProgressIndicator indicator) {
    }

    /**
     * This function returns the result of linearly interpolating the start and end values, with
     * <code>fraction</code> representing the proportion between the start and end values. The
     * calculation is a simple parametric calculation: <code>result = x0 + t * (x1 - x0)</code>,
     * where <code>x0</code> is <code>startValue</code>, <code>x1</code> is <code>endValue</code>,
     * and <code>t</code> is <code>fraction</code>.
     *
     * @param fraction   The fraction from the starting to the ending values
     * @param startValue The start value.
     * @param endValue   The end value.
     * @return A linear interpolation between the start and end values, given the
     * <code>fraction</code> parameter.
     */
    @Override
    public Double evaluate(float fraction, Double startValue, Double endValue) {
        // The float fraction widens to double. Example: start 0.0, end 360.0, fraction 0.25 gives
        // 90.0. A null start or end value throws on unboxing.
        return startValue + fraction * (endValue - startValue);
    }
}
