/*
 * Helpers for two-way data binding on an input form layout. They read and set the inner edit
 * text's string and keep a single tracked TextWatcher on it, which forwards text changes to the
 * binding callbacks.
 */
package com.obvador.platform.view.account.inputform.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.ListenerUtil
import androidx.databinding.adapters.TextViewBindingAdapter
import com.obvador.platform.view.account.inputform.InputFormBindingAttrs

fun BaseInputFormTextInputLayout.getTextOrNull(): String? = editText?.text?.toString()

/**
 * Skips setText when the string already matches, so an inverse binding writing back the same value
 * doesn't reset the text and fire the watchers again.
 */
fun BaseInputFormTextInputLayout.setTextIfChanged(text: String?) {
    if (editText?.text?.toString() != text) {
        editText?.setText(text, TextView.BufferType.EDITABLE)
    }
}

fun BaseInputFormTextInputLayout.bindTextWatcher(
    afterTextChanged: TextViewBindingAdapter.AfterTextChanged?,
    textAttrChanged: InverseBindingListener?
) {
    // Throws if the layout has no edit text yet.
    setTextWatcher(editText!!, afterTextChanged, textAttrChanged)
}

fun setTextWatcher(
    view: TextView,
    afterTextChanged: TextViewBindingAdapter.AfterTextChanged?,
    textAttrChanged: InverseBindingListener?
) {
    // With neither callback there is nothing to forward, so null is tracked and any previous
    // watcher is only removed.
    val newValue = if (afterTextChanged == null && textAttrChanged == null) {
        null
    } else {
        val newListener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Nothing to do here
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Tells the inverse binding on every edit that the text attribute changed.
                textAttrChanged?.onChange()
            }

            override fun afterTextChanged(s: Editable) {
                afterTextChanged?.afterTextChanged(s)
            }
        }
        newListener
    }
    // trackListener stores the new watcher under the textWatcher key and returns the one stored
    // before, so repeated binding calls replace watchers instead of stacking them.
    val oldValue = ListenerUtil.trackListener(
        view,
        newValue,
        InputFormBindingAttrs.textWatcher
    )
    if (oldValue != null) {
        view.removeTextChangedListener(oldValue)
    }
    if (newValue != null) {
        view.addTextChangedListener(newValue)
    }
}
