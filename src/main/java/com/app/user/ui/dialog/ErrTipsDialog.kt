/*
 * Shows a routed error tip: initView injects the route arguments into title and bgColor, shows
 * title, closes on any tap, and sets the background when bgColor is non-empty.
 */
package com.app.user.ui.dialog

import android.graphics.Color
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mvvm.AbsVmVbDialog
import com.app.mvvm.base.EmptyViewModel
import com.app.user.databinding.DialogErrBinding
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/USER/ERR_TIPS_DIALOG")
class ErrTipsDialog : AbsVmVbDialog<EmptyViewModel, DialogErrBinding>() {

    @JvmField
    @Autowired(name = "title")
    var title:String?=""

    @JvmField
    @Autowired(name = "info")
    var bgColor:String?=""

    override fun initView() {
        // Must run before title and bgColor are read, or they keep their empty defaults.
        ARouter.getInstance().inject(this)
        viewBind.content.text = title
        viewBind.root.setOnClickListener { dismissOnRootClick() }
        //解析颜色字符串为颜色值
        bgColor?.let {
            if (it.isNotEmpty()){
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                viewBind.rootGroup.setBackgroundColor(Color.parseColor(it))
            }
        }
    }

    override fun initData() {
    }

    companion object {
        
        @JvmStatic
        private fun ErrTipsDialog.dismissOnRootClick() {

            dismiss()
        }

    }
}
