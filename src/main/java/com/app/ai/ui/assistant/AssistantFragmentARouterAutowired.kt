package com.app.ai.ui.assistant

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the "title" and "info" arguments into the fragment fields. The current field values are
 * the defaults for absent keys.
 */
class `AssistantFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val f = `object` as AssistantFragment
        // Throws if the fragment was created without an arguments bundle.
        f.title = f.arguments!!.getString("title", f.title)
        f.question = f.arguments!!.getString("info", f.question)

    }
}
