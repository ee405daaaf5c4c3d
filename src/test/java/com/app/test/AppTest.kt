package com.app.test

import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.app.common.DataManager
import com.app.ext.putDataFlow
import kotlinx.coroutines.runBlocking
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper until [done] holds, letting the app's IO and network threads work meanwhile;
 * each round also moves the looper's clock on by [stepMs]. */
fun waitUntil(timeoutMs: Long = 10_000, stepMs: Long = 0, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

private fun FragmentManager.visible(): List<Fragment> =
    fragments.filter { it.isAdded && !it.isHidden }.flatMap { listOf(it) + it.childFragmentManager.visible() }

/** Router paths by page class, from the project's route tables. */
val routes: Map<Class<*>, String> = HashMap<String, RouteMeta>().also { map ->
    listOf("AI", "COMMON", "MAIN", "PRODUCT", "USER").forEach {
        (Class.forName("com.alibaba.android.arouter.routes.ARouter$\$Group$\$$it").getDeclaredConstructor().newInstance() as IRouteGroup).loadInto(map)
    }
}.entries.associate { it.value.destination to it.key }

/** The router path of the page or dialog on top. */
fun FragmentActivity.topRoute(): String? = supportFragmentManager.visible().mapNotNull { routes[it.javaClass] }.lastOrNull()

fun FragmentActivity.topDialog(): DialogFragment? = supportFragmentManager.visible().filterIsInstance<DialogFragment>().lastOrNull()

/** The app keeps its store and token cache across tests in one JVM: start each test from a known state. */
fun storedState(agreed: Boolean, token: String = "") = runBlocking {
    agreed.putDataFlow("KEY_USER_AGREE")
    token.putDataFlow("KEY_USER_TOKEN")
    DataManager.logout()
    if (token.isNotEmpty()) DataManager.login(token)
}

/** Ends, as the system would, every activity a test left running, so none of its windows, connections or
 * clients act during the next test; AppTestRunner runs it after each test. */
fun closeActivities() {
    val monitor = ActivityLifecycleMonitorRegistry.getInstance()
    InstrumentationRegistry.getInstrumentation().run {
        Stage.values().flatMap { monitor.getActivitiesInStage(it) }.forEach {
            val stage = monitor.getLifecycleStageOf(it)
            if (stage == Stage.RESUMED) callActivityOnPause(it)
            if (stage in listOf(Stage.RESUMED, Stage.PAUSED, Stage.STARTED)) callActivityOnStop(it)
            if (stage != Stage.DESTROYED) callActivityOnDestroy(it)
        }
    }
}
