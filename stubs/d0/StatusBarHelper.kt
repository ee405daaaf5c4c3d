// Stand-in for the status-bar helper library: dark (true) or light status-bar text.
package d0

import android.app.Activity
import androidx.core.view.WindowCompat

object StatusBarHelper {
    @JvmStatic
    fun setStatusBarMode(activity: Activity, darkText: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = darkText
    }
}
