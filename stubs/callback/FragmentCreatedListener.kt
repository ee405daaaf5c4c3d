// Stand-in for the screen-adaptation library's adapt-strategy callback (called when an activity or fragment is created).
package callback

import android.app.Activity

interface FragmentCreatedListener {
    fun onFragmentCreated(target: Any, activity: Activity)
}
