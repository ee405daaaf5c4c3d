/*
 * Sets up the app at startup: the screen-adaptation config, the router's route tables and
 * interceptor service, the image loader's decoders, the network base address, and a
 * foreground/background listener. onCreate registers the lifecycle listener, and initOnMainProcess
 * runs initOnAppStart once the parent class's main-process setup has finished. initOnAppStart
 * fills the shared AdaptConfig singleton only while its initDensity is still -1, so a second call
 * skips the adaptation block. It then replaces the adapt listener each time. The router steps must
 * run in order: route groups are added, then ARouter is initialised, then the interceptor service
 * is fetched.
 */
package com.app.application

import android.app.Activity
import android.content.res.Resources
import android.os.Build
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.*
import com.app.app.AppFrontBack
import com.app.app.AppHelper
import com.app.global.App
import com.app.network.ApiNetwork
import com.app.size.FragmentLifecycleCallbacksImplToAndroidx
import com.app.size.unit.Subunits
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import autosize.ActivityCallbacks
import autosize.AdaptComponentCallbacks
import autosize.AdaptConfig
import autosize.AdaptListener
import autosize.DefaultAdaptStrategy
import autosize.ScreenUtils
import autosize.WindowStyleHelper
import autosize.WrapperAdaptStrategy
import app.route.DispatchRunnable
import kotlin.math.max
import kotlin.math.min

class MyApplication : App(), CameraXConfig.Provider {
    // Library manifests are not merged here, so CameraX takes its default config from the Application.
    override fun getCameraXConfig(): CameraXConfig = Camera2Config.defaultConfig()

    /**
     * super.onCreate runs first, so anything the parent class sets up is in place before the
     * lifecycle listener is registered.
     */
    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycle()
    }

    override fun initOnMainProcess() {
        super.initOnMainProcess()
        initOnAppStart()
    }

    private fun initOnAppStart() {
        // Loads the helper class before the adaptation config is set up
        val cache = WindowStyleHelper.cache
        if (AdaptConfig.getInstance().initDensity == -1.0f) {
            val config = AdaptConfig.getInstance()
            require(config.initDensity == -1.0f) { "AutoSizeConfig#init() can only be called once" }
            config.application = this
            config.baseOnWidth = true
            val displayMetrics = Resources.getSystem().displayMetrics
            // The 414 by 896 dp design size is set only when no subunit is supported; otherwise
            // the config keeps the design size it already has.
            if (AdaptConfig.getInstance().unitsManager.supportSubunits == Subunits.NONE) {
                config.designWidthInDp = 414
                config.designHeightInDp = 896
            }
            Thread(DispatchRunnable(config, this, 7)).start()
            val orientation = resources.configuration.orientation
            val screenSize = ScreenUtils.getScreenSize(this)
            // The shorter side is always stored as the width, so the values do not depend on
            // orientation: a 2340 by 1080 reading gives width 1080 and height 2340.
            config.screenWidth = min(screenSize[0], screenSize[1])
            config.screenHeight = max(screenSize[0], screenSize[1])
            // The status bar height falls back to 0 both when the dimension id is missing
            // (identifier 0) and when the lookup throws.
            config.statusBarHeight = try {
                val identifier = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
                if (identifier > 0) Resources.getSystem().getDimensionPixelSize(identifier) else 0
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
                0
            }
            config.initDensity = displayMetrics.density
            config.initScaledDensity = displayMetrics.scaledDensity
            registerComponentCallbacks(AdaptComponentCallbacks(config, this))
            val strategy = DefaultAdaptStrategy()
            val wrapper = WrapperAdaptStrategy(strategy)
            val callbacks = ActivityCallbacks()
            // The same wrapper strategy is passed to the fragment callbacks (only when AndroidX is
            // present) and to the activity callbacks, so both adapt the same way.
            if (AdaptConfig.dependsOnAndroidx) {
                FragmentLifecycleCallbacksImplToAndroidx().callback = wrapper
            }
            callbacks.wrapper = wrapper
            registerActivityLifecycleCallbacks(callbacks)
            // The reflective handle to the mTmpMetrics field is looked up only for these two
            // resource class names; if the lookup fails it is set to null.
            if ("MiuiResources" == resources.javaClass.simpleName || "XResources" == resources.javaClass.simpleName) {
                config.isMiui = true
                try {
                    config.tmpMetricsField = Resources::class.java.getDeclaredField("mTmpMetrics")
                        .also { it.isAccessible = true }
                } catch (e: Exception) {
                    config.tmpMetricsField = null
                }
            }
            config.vertical = false
        }
        // Runs before each adaptation and overwrites the stored width with the activity's current
        // width, which can change after startup. A width of 0 or less throws
        // IllegalArgumentException.
        AdaptConfig.getInstance().onAdaptListener = object : AdaptListener {
            override fun onAdaptBefore(target: Any?, activity: Activity) {
                val config = AdaptConfig.getInstance()
                val screenWidth = ScreenUtils.getScreenSize(activity)[0]
                require(screenWidth > 0) { "screenWidth must be > 0" }
                config.screenWidth = screenWidth
            }

            override fun onAdaptAfter(target: Any?, activity: Activity) {}
        }
        // The router's dex scan finds no route table here: every Root table's groups are added
        // first, so init (which runs once) finds the interceptor service.
        val groups = HashMap<String, Class<out IRouteGroup>>()
        listOf(`ARouter$$Root$$arouterapi`(), `ARouter$$Root$$app`(), `ARouter$$Root$$base_common`(),
            `ARouter$$Root$$feature_ai`(), `ARouter$$Root$$feature_product`(), `ARouter$$Root$$feature_user`())
            .forEach { it.loadInto(groups) }
        // Each group class is built through its public no-argument constructor.
        groups.forEach { (name, group) -> LogisticsCenter.addRouteGroupDynamic(name, group.getConstructor().newInstance()) }
        ARouter.init(this)
        // The result is only cast, not kept; the cast throws ClassCastException if the path
        // resolves to something other than an InterceptorService.
        ARouter.getInstance().build("/arouter/service/interceptor").navigation() as InterceptorService
        val builder = ImageLoader.Builder(applicationContext)
        val factory = ComponentRegistry.Builder()
        // On API 28 and above, animated images are decoded by ImageDecoderDecoder; on older
        // versions GifDecoder is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) factory.add(ImageDecoderDecoder(applicationContext)) else factory.add(
            GifDecoder()
        )
        Coil.setImageLoader(builder.componentRegistry(factory.build()).build())
        // A system property, when it is set, replaces the default base address.
        ApiNetwork.initBaseUrl(System.getProperty("api.base.url", "http://h5.service.example/api/"), false)

        MainScope().launch(Dispatchers.IO) {
            AppHelper.getWindowInsets()
        }
    }

    // region 前后台
    private fun registerActivityLifecycle() {
        // The two lambdas forward foreground and background changes to onFront and onBack.
        AppFrontBack.register(this, { onFront() },  { onBack() })
    }

    private fun onFront() {}
    private fun onBack() {}
    // endregion
}
