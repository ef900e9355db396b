package com.obvador.platform.core.ui

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner

/**
 * The lifecycle owner behind a context: the context itself when it is one (an activity), else the
 * one found by unwrapping context wrappers; null when there is none.
 */
fun Context.getLifecycleOwner2(): LifecycleOwner? = when (this) {
    is LifecycleOwner -> this
    is ContextWrapper -> baseContext?.getLifecycleOwner2()
    else -> null
}

/**
 * Like [getLifecycleOwner2], for contexts that must have a lifecycle owner.
 */
fun Context.getLifecycleOwner(): LifecycleOwner =
    checkNotNull(getLifecycleOwner2()) { "No lifecycle owner behind $this" }

@JvmName("getLifecycleOwnerOf")
fun getLifecycleOwner(context: Context): LifecycleOwner = context.getLifecycleOwner()

/**
 * The lifecycle of the owner behind a context.
 */
fun Context.getLifecycle(): androidx.lifecycle.Lifecycle = getLifecycleOwner().lifecycle
