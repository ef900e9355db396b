@file:JvmName("BindingHelper")

package com.obvador.platform.core.ui

import androidx.databinding.ViewDataBinding

/**
 * Sets a layout variable; false when the layout has no variable with that id.
 */
fun ViewDataBinding.bindVariable(variableId: Int, value: Any?): Boolean = setVariable(variableId, value)

/**
 * [bindVariable] in the form that takes the binding as its first argument.
 */
fun setVariable(binding: ViewDataBinding, variableId: Int, value: Any?): Boolean = binding.bindVariable(variableId, value)
