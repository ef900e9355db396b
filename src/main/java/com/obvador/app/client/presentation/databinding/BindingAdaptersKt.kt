/*
 * Data binding helpers for views: a date picker opened on click that reports the chosen day, phone
 * error display on text input layouts, a checkbox callback that fires only on checking, and
 * visibility driven by text.
 */
@file:JvmName("BindingAdaptersKt")

package com.obvador.app.client.presentation.databinding

import android.app.DatePickerDialog
import android.view.View
import android.widget.CheckBox
import com.boxlunch.android.R
import com.google.android.material.textfield.TextInputLayout
import java.util.Calendar
import java.util.Date

/**
 * Shows a [DatePickerDialog] when the view is clicked and invokes callback
 * with the selected [Date]
 */
fun View.showDatePickerOnClick(date: Date?, onDateSet: (Date) -> Unit) {
    setOnClickListener {
        // The dialog opens only when the view has a context.
        context?.let { context ->
            val calendar = Calendar.getInstance()
            // A null date starts the picker on today.
            if (date != null) {
                calendar.time = date
            }

            val dialog = DatePickerDialog(
                context,
                createDatePickerListener(onDateSet),
                calendar[Calendar.YEAR], /* initial year selection */
                calendar[Calendar.MONTH], /* initial month selection */
                calendar[Calendar.DAY_OF_MONTH] /* initial day selection */
            )

            val minimumDate = Calendar.getInstance()
            // Calendar months are zero-based, so month 0 is the first month and the earliest
            // selectable day is the first day of 1900. The latest selectable day is the current
            // moment, set below.
            minimumDate.set(1900, 0, 1)
            dialog.datePicker.minDate = minimumDate.time.time
            dialog.datePicker.maxDate = Calendar.getInstance().time.time

            dialog.show()
        }
    }
}

private fun createDatePickerListener(onDateSet: (Date) -> Unit): DatePickerDialog.OnDateSetListener {
    return DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        onDateSet(calendar.time)
    }
}

fun TextInputLayout.bindPhoneError(phoneErrorCode: Int) {
    // 0 means no error. Any other code shows the same invalid phone message.
    if (phoneErrorCode == 0) {
        isErrorEnabled = false
        error = null
    } else {
        isErrorEnabled = true
        error = context.getString(R.string.error_invalid_phone_number)
    }
}

fun TextInputLayout.bindPhoneErrorState(phoneErrorState: Int) {
    if (phoneErrorState == 0) {
        isErrorEnabled = false
        error = null
    } else {
        isErrorEnabled = true
        error = context.getString(R.string.error_invalid_phone_number)
    }
}

fun CheckBox.onCheckedChanged(onCheckedChanged: () -> Unit) {
    setOnClickListener {
        // The callback runs only when a click leaves the box checked. Unchecking is ignored.
        if (isChecked) {
            onCheckedChanged()
        }
    }
}

fun View.setVisibleIfNotEmpty(text: String?) {
    // Null, empty and whitespace-only text all hide the view with GONE, which also frees its
    // layout space.
    visibility = if (text.isNullOrBlank()) {
        View.GONE
    } else {
        View.VISIBLE
    }
}
