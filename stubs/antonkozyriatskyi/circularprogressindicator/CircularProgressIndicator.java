// Stand-in for the CircularProgressIndicator view library (not served here): the view with the two
// members that the app's animation listeners (app/circularprogress/anim) set.
package antonkozyriatskyi.circularprogressindicator;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

public class CircularProgressIndicator extends View {

    /** The angle of the progress arc, in degrees. */
    public int sweepAngle;

    /** The running progress animation, or null. */
    public ValueAnimator progressAnimator;

    public CircularProgressIndicator(Context context) {
        super(context);
    }
}
