/*
 * Copies the title and info entries from a SubscribePayFragment's arguments bundle into its
 * fields, keeping each field's current value when the key is missing.
 */
package com.app.product.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SubscribePayFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(
        SerializationService::class.java)
    val substitute = target as SubscribePayFragment
    // The !! needs the fragment to have an arguments bundle; without one, inject throws.
    substitute.title = substitute.arguments!!.getString("title",
        substitute.title)
    substitute.info = substitute.arguments!!.getString("info",
        substitute.info)
  }
}
