// Stand-in for the screen-adaptation library's ComponentCallbacks: refreshes sizes and font scale on configuration change.
package autosize

import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.content.res.Resources

class AdaptComponentCallbacks(private val config: AdaptConfig, private val app: Application) : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale > 0) config.initScaledDensity = Resources.getSystem().displayMetrics.scaledDensity
        config.vertical = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
        val size = ScreenUtils.getScreenSize(app)
        config.screenWidth = size[0]
        config.screenHeight = size[1]
    }

    override fun onLowMemory() {}
}
