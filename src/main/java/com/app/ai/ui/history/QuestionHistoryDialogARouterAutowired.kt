/*
 * Fills title from "title" and question from "info", each keeping its current value when the key
 * is missing; the dialog's arguments must be non-null.
 */
package com.app.ai.ui.history

import com.alibaba.android.arouter.facade.template.ISyringe

class `QuestionHistoryDialog$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as QuestionHistoryDialog
        substitute.title = substitute.arguments!!.getString("title", substitute.title)
        substitute.question = substitute.arguments!!.getString("info", substitute.question)
    }
}
