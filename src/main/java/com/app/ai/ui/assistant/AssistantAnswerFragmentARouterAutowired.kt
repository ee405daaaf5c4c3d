/*
 * Fills AssistantAnswerFragment.question from the "info" argument, keeping its current value if
 * the key is absent; arguments must be non-null.
 */
package com.app.ai.ui.assistant

import com.alibaba.android.arouter.facade.template.ISyringe

class `AssistantAnswerFragment$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as AssistantAnswerFragment
        substitute.question = substitute.arguments!!.getString("info", substitute.question)
    }
}
