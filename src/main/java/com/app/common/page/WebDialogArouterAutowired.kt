package com.app.common.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * This is an automatic generated file
 * Do not edit!
 * */
class `WebDialog$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WebDialog
        substitute.title = substitute.arguments!!.getString("title", substitute.title)
        substitute.url = substitute.arguments!!.getString("info", substitute.url)
    }
}
