/*
 * Extension functions that connect the name form's two fields to two-way data binding. Getters
 * read each field's edit text, setters write it only when the value differs, and bind functions
 * attach a text watcher that reports edits back to the binding.
 */
package com.obvador.platform.view.account.inputform.name.ui

import android.widget.TextView
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.InverseBindingListener
import com.obvador.platform.view.account.inputform.ui.setTextWatcher

/**
 * Returns null when the layout has no edit text.
 */
fun NameInputFormView.getFirstNameText(): String? = firstNameTextInputLayout.editText?.text?.toString()

fun NameInputFormView.getLastNameText(): String? = lastNameTextInputLayout.editText?.text?.toString()

/**
 * Comparing first avoids calling setText with an unchanged value, which would fire the text
 * watcher again and loop through the inverse binding.
 */
fun NameInputFormView.setFirstNameText(firstName: String?) {
    val currentText = firstNameTextInputLayout.editText?.text?.toString()
    if (currentText != firstName) {
        firstNameTextInputLayout.editText?.setText(firstName, TextView.BufferType.EDITABLE)
    }
}

/**
 * editText!! throws if the layout has no edit text, whereas the getter returns null and the setter
 * does nothing in that case.
 */
fun NameInputFormView.bindFirstNameChanges(textAttrChanged: TextViewBindingAdapter.AfterTextChanged?, binding: InverseBindingListener?) {
    setTextWatcher(firstNameTextInputLayout.editText!!, textAttrChanged, binding)
}

fun NameInputFormView.setLastNameText(lastName: String?) {
    val currentText = lastNameTextInputLayout.editText?.text?.toString()
    if (currentText != lastName) {
        lastNameTextInputLayout.editText?.setText(lastName, TextView.BufferType.EDITABLE)
    }
}

fun NameInputFormView.bindLastNameChanges(textAttrChanged: TextViewBindingAdapter.AfterTextChanged?, binding: InverseBindingListener?) {
    setTextWatcher(lastNameTextInputLayout.editText!!, textAttrChanged, binding)
}
