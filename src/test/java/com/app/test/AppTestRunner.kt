package com.app.test

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/** Loads the backend stand-in outside Robolectric's sandboxes, so every test class talks to one server and its state. */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        val port = backend.Backend.start().address.port
        if (System.getProperty("api.base.url") == null) System.setProperty("api.base.url", "http://127.0.0.1:$port/api/")
    }

    override fun createClassLoaderConfig(method: FrameworkMethod?): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquirePackage("backend").build()
}
