/*
 * Copies the route arguments from a SubscribeDetailFragment's Bundle into its title and cardId
 * fields, falling back to each field's current value.
 */
package com.app.product.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SubscribeDetailFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast requires the target to be a SubscribeDetailFragment.
        val substitute = target as SubscribeDetailFragment
        substitute.title = substitute.arguments!!.getString("title",substitute.title)
        substitute.cardId = substitute.arguments!!.getString("info",substitute.cardId)
    }
}
