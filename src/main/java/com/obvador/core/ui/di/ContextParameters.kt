/*
 * Builds a lazy Koin parameter supplier that puts the Context first and then any values from the
 * optional params; with no params, only the Context is passed.
 */
package com.obvador.core.ui.di

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

fun Context.toKoinParameters(params: (() -> ParametersHolder)?): () -> ParametersHolder {
    return { params?.invoke()?.values?.toTypedArray()?.let { parametersOf(this, *it) } ?: parametersOf(this) }
}

/**
 * Needed because the extension above compiles to the same JVM signature.
 */
@JvmName("toKoinParametersOf")
fun toKoinParameters(context: Context, params: (() -> ParametersHolder)?): () -> ParametersHolder =
    context.toKoinParameters(params)
