/*
 * Data-binding extension functions for the first password field of the retype form: read its text,
 * write it only when it changed, and attach a text watcher.
 */
package com.obvador.platform.view.account.inputform.retypepassword.ui

import android.widget.TextView
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.InverseBindingListener
import com.obvador.platform.view.account.inputform.ui.setTextWatcher

fun RetypePasswordInputFormView.getPasswordText(): String? = passwordTextInputLayout.editText?.text?.toString()

/**
 * Skipping equal values keeps setText from firing the watcher again and looping the two-way
 * binding.
 */
fun RetypePasswordInputFormView.setPasswordText(password: String?) {
    val currentText = passwordTextInputLayout.editText?.text?.toString()
    if (currentText != password) {
        passwordTextInputLayout.editText?.setText(password, TextView.BufferType.EDITABLE)
    }
}

/**
 * !! throws if the password layout has no edit text.
 */
fun RetypePasswordInputFormView.bindPasswordChanges(textAttrChanged: TextViewBindingAdapter.AfterTextChanged?, binding: InverseBindingListener?) {
    setTextWatcher(passwordTextInputLayout.editText!!, textAttrChanged, binding)
}
