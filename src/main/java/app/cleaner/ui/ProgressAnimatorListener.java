/*
 * Animator listener that writes each frame's animated value, then a space and the unit, into a
 * TextView. For example, a value of 42 with the unit "MB" shows "42 MB".
 */
package app.cleaner.ui;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
public final TextView valueView;

@Override
public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    valueView.setText((valueAnimator.getAnimatedValue()) + " " + unit);
    }

public final String unit;

    public ProgressAnimatorListener(TextView valueView, String unit) {
        this.valueView = valueView;
        this.unit = unit;
        }
}
