/*
 * Fills CopyDialog.content from the dialog's argument bundle under the key "info", and keeps the
 * field's current value when the key is missing. ARouter's inject call on the dialog finds this
 * class by its name and runs it.
 */
package com.app.ai.ui.copy

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the route arguments into the fields of [CopyDialog].
 */
class `CopyDialog$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CopyDialog
        // The arguments!! call throws if the dialog was created without an argument bundle.
        substitute.content = substitute.arguments!!.getString("info", substitute.content)

    }
}
