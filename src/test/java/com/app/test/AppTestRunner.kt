package com.app.test

import org.junit.runners.model.FrameworkMethod
import java.lang.reflect.Method
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/** Loads the backend stand-in outside Robolectric's sandboxes, so every test class talks to one server and its state;
 * ends the activities each test leaves running. */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        val port = backend.Backend.start().address.port
        if (System.getProperty("api.base.url") == null) System.setProperty("api.base.url", "http://127.0.0.1:$port/api/")
    }

    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        bootstrappedMethod.declaringClass.classLoader.loadClass("com.app.test.AppTestKt").getMethod("closeActivities").invoke(null)
        super.afterTest(method, bootstrappedMethod)
    }

    override fun createClassLoaderConfig(method: FrameworkMethod?): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquirePackage("backend").build()
}
