@file:JvmName("SetVariable")

package com.obvador.platform.core.ui

import androidx.databinding.ViewDataBinding

/**
 * Sets a layout variable of this binding; false when the layout has no variable with that id.
 */
fun ViewDataBinding.setVariable(variableId: Int, value: Any?): Boolean = setVariable(variableId, value)

/**
 * Sets a layout variable of [binding]; false when its layout has no variable with that id.
 */
@JvmName("setVariableOf")
fun setVariable(binding: ViewDataBinding, variableId: Int, value: Any?): Boolean =
    binding.setVariable(variableId, value)
