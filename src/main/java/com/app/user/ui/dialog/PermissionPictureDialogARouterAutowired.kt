package com.app.user.ui.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.Router

class `PermissionPictureDialog$$ARouter$$Autowired` : ISyringe {

	private lateinit var serializationService: SerializationService

	override fun inject(target: Any?) {
		Router.getInstance()
		serializationService = Router.getService(SerializationService::class.java)
		target as PermissionPictureDialog
		// Keeps the current type when "info" is absent. Throws if the dialog has no arguments.
		target.type = target.arguments!!.getString("info", target.type)
	}
}
