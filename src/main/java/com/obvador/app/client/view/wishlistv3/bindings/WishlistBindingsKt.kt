/*
 * Data-binding adapter: the view is VISIBLE only for a true flag and two or more colour forms,
 * otherwise GONE.
 */
@file:JvmName("WishlistBindingsKt")

package com.obvador.app.client.view.wishlistv3.bindings

import android.view.View
import androidx.databinding.BindingAdapter
import com.obvador.platform.view.formselection.form.model.UiFormWithStock

/**
 * With requireAll = false either attribute may be unset and arrives as null, which hides the view.
 */
@BindingAdapter(value = ["colourPickerVisibility", "colourFormList"], requireAll = false)
fun View.setColourPickerVisibility(
    isColorPickerVisible: Boolean?,
    colourFormList: List<UiFormWithStock>?
) = setVisibility(
    if (isColorPickerVisible == true && !colourFormList.isNullOrEmpty() && colourFormList.size > 1
    ) View.VISIBLE else View.GONE,
)
