/*
 * Copies the dialog's route arguments into ErrTipsDialog, reading key "title" into title and key
 * "info" into bgColor.
 */
package com.app.user.ui.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ErrTipsDialog$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ErrTipsDialog
    // arguments!! throws if no bundle is set; an absent key keeps the field's current value.
    substitute.title = substitute.arguments!!.getString("title", substitute.title)
    substitute.bgColor = substitute.arguments!!.getString("info", substitute.bgColor)
  }
}
