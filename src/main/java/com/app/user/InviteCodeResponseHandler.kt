package com.app.user

import com.app.api.ApiResponse
import com.app.global.App

class InviteCodeResponseHandler(private val viewModel: UserViewModel) {
    suspend operator fun invoke(it: ApiResponse<String>) {
        it.let {
            // An expired-membership message only shows the tip; no codes are saved.
            if (it.msg?.contains("会员已过期") == true) {
                App.globalViewModel.showMembershipExpirationTips()
                return
            }
        }
        it.let {
            if (it.isSuccess) {
                //保存 inCodeList
                val items = it.data?.split(",")
                viewModel.inCodeList.clear()
                // split gives a singleton list, not an ArrayList, when there is one code; no data
                // means no server codes.
                viewModel.inCodeList = ArrayList(items.orEmpty())
                // "1010" is appended after the server codes on every success.
                viewModel.inCodeList.add("1010")
            }
            if (it.isFailed) {
                it.code
                it.msg
            }
        }
    }
}
