// Stand-in for the screen-adaptation library's default adapt strategy: density from the design width.
package autosize

import android.app.Activity
import com.app.size.DisplayMetricsInfo
import java.util.Objects

class DefaultAdaptStrategy : AdaptStrategy {
    /**
     * Ignores target, unlike AndroidAutoSize's default strategy, which skips CancelAdapt targets
     * and takes a CustomAdapt target's own design size and width-or-height base.
     */
    override fun applyAdapt(target: Any, activity: Activity) {
        val config = AdaptConfig.getInstance()
        val screen = if (config.baseOnWidth) config.screenWidth else config.screenHeight
        val design = if (config.baseOnWidth) config.designWidthInDp else config.designHeightInDp
        val key = Objects.hash(screen, design, config.screenWidth, config.screenHeight, config.initScaledDensity)
        val info = WindowStyleHelper.cache[key] ?: DisplayMetricsInfo().apply {
            density = screen.toFloat() / design
            scaledDensity = density * (config.initScaledDensity / config.initDensity)
            densityDpi = (density * 160).toInt()
            screenWidthDp = (config.screenWidth / density).toInt()
            screenHeightDp = (config.screenHeight / density).toInt()
        }.also { WindowStyleHelper.cache.put(key, it) }
        for (resources in listOf(activity.resources, config.application.resources)) {
            resources.displayMetrics.density = info.density
            resources.displayMetrics.scaledDensity = info.scaledDensity
            resources.displayMetrics.densityDpi = info.densityDpi
            resources.configuration.densityDpi = info.densityDpi
            resources.configuration.screenWidthDp = info.screenWidthDp
            resources.configuration.screenHeightDp = info.screenHeightDp
        }
    }
}
