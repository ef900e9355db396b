/*
 * Walks a view tree to gather every Validatable view, runs each one's check, and returns the
 * failing ones as a Failure.
 */
package com.obvador.platform.view.account.inputform.ui

import android.view.ViewGroup
import androidx.core.view.children
import com.obvador.platform.poqresult.PoqResult

fun ViewGroup.collectValidatables(): List<Validatable<*>> {
    val result = mutableListOf<Validatable<*>>()

    // Depth-first, so a Validatable ViewGroup is listed after its own descendants.
    this.children.forEach { view ->
        if (view is ViewGroup) {
            result.addAll(view.collectValidatables())
        }

        if (view is Validatable<*>) {
            result.add(view)
        }
    }

    return result
}

fun ViewGroup.validateAll(): PoqResult<Unit, List<Validatable<*>>> {
    // Every field is checked with no early stop, so the failure list names each invalid field.
    val errorFields = this.collectValidatables()
        .filterNot { it.isValid() }

    return if (errorFields.isEmpty()) {
        PoqResult.Success(Unit)
    } else {
        PoqResult.Failure(errorFields)
    }
}
