/*
 * Copies the info argument into AssistantFromTipsDialog.question when ARouter injection runs.
 */
package com.app.ai.ui.assistant

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AssistantFromTipsDialog$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AssistantFromTipsDialog
        // Arguments must be set or this throws; a missing info key keeps the field's current
        // value.
        substitute.question = substitute.arguments!!.getString("info", substitute.question)
    }

}
