package com.app.user

import com.app.api.LoginResponse
import com.app.api.getApi
import kotlinx.coroutines.flow.FlowCollector

class LoginFlowBlock(private var phone: String, private var validateCode: String) {
    suspend operator fun invoke(collector: FlowCollector<LoginResponse>) {
        // Fixed grant_type, username and clientType; only the phone and SMS code vary per call.
        collector.emit(
            getApi().login(
                grant_type = "wxmini",
                username = "wxmini",
                password = "",
                mobile = phone,
                sms_code = validateCode,
                clientType = "phone"
            )
        )
    }
}
