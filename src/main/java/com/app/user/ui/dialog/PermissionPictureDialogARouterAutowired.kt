/*
 * Copies the "info" string from the dialog's arguments into type, keeping the current value when
 * the key is absent; arguments must be non-null or the !! throws.
 */
package com.app.user.ui.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PermissionPictureDialog$$ARouter$$Autowired` : ISyringe {

	private var serializationService: SerializationService? = null

	override fun inject(target: Any?) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		target as PermissionPictureDialog
		target.type = target.arguments!!.getString("info", target.type)
	}
}
