/*
 * Implements TextWatcher with all three callbacks empty. A field it is attached to runs no code on
 * any edit.
 */
package com.zenraren.customer.app.uiScreens.activities

import android.text.Editable
import android.text.TextWatcher

class EmptyTextWatcher : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(s: Editable) {}
}
