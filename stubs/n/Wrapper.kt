// Stand-in for the screen-adaptation library's wrapping strategy: listener before, adapt, listener after.
package n

import android.app.Activity
import callback.FragmentCreatedListener
import n1.AdaptConfig

class Wrapper(private val provider: FragmentCreatedListener, val kind: Int) : FragmentCreatedListener {
    override fun onFragmentCreated(target: Any, activity: Activity) {
        val listener = AdaptConfig.getInstance().onAdaptListener
        listener?.onAdaptBefore(target, activity)
        provider.onFragmentCreated(target, activity)
        listener?.onAdaptAfter(target, activity)
    }
}
