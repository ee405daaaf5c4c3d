// Stand-in for the screen-adaptation library's screen-size helper (real display size in pixels).
package autosize

import android.content.Context
import android.graphics.Point
import android.view.WindowManager

object ScreenUtils {
    @JvmStatic
    fun getScreenSize(context: Context): IntArray {
        val point = Point()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(point)
        return intArrayOf(point.x, point.y)
    }
}
