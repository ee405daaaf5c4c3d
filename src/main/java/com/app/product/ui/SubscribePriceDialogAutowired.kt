/*
 * ARouter's injector for the dialog copies the "title" and "info" strings from its arguments
 * Bundle into the matching fields.
 */
package com.app.product.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SubscribePriceDialog$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        // Bind service
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as SubscribePriceDialog
        // Throws if the dialog has no arguments Bundle. A missing key keeps the field's current
        // value as the fallback.
        substitute.title = substitute.arguments!!.getString("title", substitute.title)
        substitute.info = substitute.arguments!!.getString("info", substitute.info)
    }
}
