/*
 * Copies each animation frame's value into an arc progress view.
 */
package app.cleaner.ui

import android.animation.ValueAnimator
import com.github.lzyzsd.circleprogress.ArcProgress

class ProgressUpdateListener(
    private val progressView: ArcProgress
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Requires an Int-valued animator; the cast throws otherwise.
        progressView.progress = animation.animatedValue as Int
    }
}
