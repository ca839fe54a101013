package com.zenraren.customer.app.utilsClasses.textwatcher

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Keeps a card number grouped in fours ("4111 1111 1111 1111") as it is typed. */
class CardNumberFormatWatcher(private val editText: EditText) : TextWatcher {
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (formatting || s == null) return
        val grouped = s.toString().replace(" ", "").chunked(4).joinToString(" ")
        if (grouped == s.toString()) return
        formatting = true
        // setText, not s.replace: a digits-only field's key listener would filter the spaces out of an edit.
        editText.setText(grouped)
        editText.setSelection(grouped.length)
        formatting = false
    }
}
