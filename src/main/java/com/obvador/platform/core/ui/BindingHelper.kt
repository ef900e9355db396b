@file:JvmName("BindingHelper")

package com.obvador.platform.core.ui

import androidx.databinding.ViewDataBinding

/**
 * Sets a layout variable; false when the layout has no variable with that id.
 */
fun ViewDataBinding.bindVariable(variableId: Int, value: Any?): Boolean = setVariable(variableId, value)

/**
 * Same as [bindVariable], under the name the platform views call.
 */
fun ViewDataBinding.setBindingVariable(variableId: Int, value: Any?): Boolean = setVariable(variableId, value)
