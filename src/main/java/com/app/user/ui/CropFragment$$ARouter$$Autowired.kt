/*
 * Sets CropFragment's path from the argument bundle key "info" when ARouter injection runs for
 * that fragment.
 */
package com.app.user.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CropFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CropFragment
        // arguments!! throws if the fragment has no bundle; a missing key keeps the field's
        // current value, initially empty.
        substitute.path = substitute.arguments!!.getString("info", substitute.path)
    }
}
