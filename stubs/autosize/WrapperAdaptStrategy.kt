// Stand-in for the screen-adaptation library's wrapping strategy: listener before, adapt, listener after.
package autosize

import android.app.Activity

class WrapperAdaptStrategy(private val strategy: AdaptStrategy) : AdaptStrategy {
    override fun applyAdapt(target: Any, activity: Activity) {
        val listener = AdaptConfig.getInstance().onAdaptListener
        listener?.onAdaptBefore(target, activity)
        strategy.applyAdapt(target, activity)
        listener?.onAdaptAfter(target, activity)
    }
}
