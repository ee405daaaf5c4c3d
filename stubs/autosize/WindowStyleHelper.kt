// Stand-in for the screen-adaptation library's helper: the adapted-metrics cache and the immersive window style.
package autosize

import android.app.Activity
import android.graphics.Color
import android.util.SparseArray
import android.view.WindowManager
import androidx.core.view.WindowCompat
import com.app.size.DisplayMetricsInfo

object WindowStyleHelper {
    @JvmField
    val cache = SparseArray<DisplayMetricsInfo>()

    @JvmStatic
    fun setWindowFlagStyleImmersive(activity: Activity) {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
    }
}
