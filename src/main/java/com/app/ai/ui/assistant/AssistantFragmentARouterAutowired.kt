/*
 * When ARouter injects an AssistantFragment, copies the "title" and "info" bundle arguments into
 * its fields; initView triggers this through ARouter.inject.
 */
package com.app.ai.ui.assistant

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AssistantFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AssistantFragment
        // A missing key keeps the field's current value as the default; arguments must be
        // non-null.
        substitute.title = substitute.arguments!!.getString("title", substitute.title)
        substitute.question = substitute.arguments!!.getString("info", substitute.question)

    }
}
