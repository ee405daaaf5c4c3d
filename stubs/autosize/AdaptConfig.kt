// Stand-in for the screen-adaptation library's config (AutoSize-style AutoSizeConfig, design size, units, listener).
package autosize

import android.app.Activity
import android.app.Application
import com.app.size.unit.Subunits
import java.lang.reflect.Field

open class DesignMetrics {
    @JvmField @Volatile var designWidth = 0
    @JvmField @Volatile var designHeight = 0
}

class UnitsManager {
    var supportSubunits = Subunits.NONE
}

interface AdaptListener {
    fun onAdaptBefore(target: Any?, activity: Activity)
    fun onAdaptAfter(target: Any?, activity: Activity)
}

class AdaptConfig private constructor() : DesignMetrics() {
    var initDensity = -1f
    var initScaledDensity = 0f
    lateinit var application: Application
    var baseOnWidth = true
    val unitsManager = UnitsManager()
    var designWidthInDp: Int
        get() = designWidth
        set(value) { designWidth = value }
    var designHeightInDp: Int
        get() = designHeight
        set(value) { designHeight = value }
    var screenWidth = 0
    var screenHeight = 0
    var statusBarHeight = 0
    var isMiui = false
    var tmpMetricsField: Field? = null
    var vertical = false
    var onAdaptListener: AdaptListener? = null

    companion object {
        private val instance = AdaptConfig()

        @JvmField
        val dependsOnAndroidx = runCatching { Class.forName("androidx.fragment.app.FragmentActivity") }.isSuccess

        @JvmStatic
        fun getInstance() = instance
    }
}
