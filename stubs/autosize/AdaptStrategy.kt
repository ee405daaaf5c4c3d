// Stand-in for the screen-adaptation library's adapt-strategy callback (called when an activity or fragment is created).
package autosize

import android.app.Activity

interface AdaptStrategy {
    fun applyAdapt(target: Any, activity: Activity)
}
