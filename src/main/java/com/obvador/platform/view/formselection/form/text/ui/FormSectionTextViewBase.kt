/*
 * Declares an abstract KoinFrameLayout that receives a list of forms to display through setUp and
 * a section title through setTitle.
 */
package com.obvador.platform.view.formselection.form.text.ui

import android.content.Context
import android.util.AttributeSet
import com.obvador.core.ui.view.KoinFrameLayout
import com.obvador.platform.view.formselection.form.model.UiFormWithStock

public abstract class FormSectionTextViewBase(context: Context, attrs: AttributeSet?)
    : KoinFrameLayout(context, attrs) {

    public abstract fun setUp(formList: List<UiFormWithStock>)
    public abstract fun setTitle(title: String)
}
