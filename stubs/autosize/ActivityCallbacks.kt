// Stand-in for the screen-adaptation library's ActivityLifecycleCallbacks: adapts each activity and its fragments.
package autosize

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.app.size.FragmentLifecycleCallbacksImplToAndroidx

class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
    var wrapper: AdaptStrategy? = null
    private val fragmentCallbacks = FragmentLifecycleCallbacksImplToAndroidx()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Every androidx FragmentActivity gets fragment callbacks here, unlike AndroidAutoSize,
        // which registers them only when its custom-fragment option is enabled.
        if (AdaptConfig.dependsOnAndroidx && activity is FragmentActivity) {
            fragmentCallbacks.callback = wrapper
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
        }
        wrapper?.applyAdapt(activity, activity)
    }

    override fun onActivityStarted(activity: Activity) {
        wrapper?.applyAdapt(activity, activity)
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
