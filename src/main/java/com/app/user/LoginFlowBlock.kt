package com.app.user

import com.app.api.LoginResponse
import com.app.api.getApi
import kotlinx.coroutines.flow.FlowCollector

class LoginFlowBlock(private var phone: String, private var validateCode: String) {
    suspend operator fun invoke(collector: FlowCollector<LoginResponse>) {
        // Fixed grantType, loginType and deviceType; only the phone and SMS code vary per call.
        collector.emit(
            getApi().login(
                grantType = "wxmini",
                loginType = "wxmini",
                inviteCode = "",
                phone = phone,
                phoneCode = validateCode,
                deviceType = "phone"
            )
        )
    }
}
