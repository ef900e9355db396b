/*
 * Inflates data-binding layouts that are referenced through resource aliases, and marks views as
 * buttons for accessibility. inflateBinding resolves the alias with getResourceId and then
 * inflates the real layout attached to the given parent.
 */
package com.obvador.platform.core.ui

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

fun ViewGroup.inflateBinding(aliasId: Int): ViewDataBinding =
    DataBindingUtil.inflate<ViewDataBinding>(
        LayoutInflater.from(context),
        resources.getResourceId(aliasId),
        this,
        true,
    )

/**
 * The extension and this function would both compile to a static method taking (ViewGroup, int),
 * so this one needs its own JVM name.
 */
@JvmName("inflateBindingInto")
fun inflateBinding(parent: ViewGroup, aliasId: Int): ViewDataBinding = parent.inflateBinding(aliasId)

// Resolves an aliased resource to the id it points to.
fun Resources.getResourceId(aliasId: Int): Int {
    val typedValue = TypedValue()
    // resolveRefs=true follows the reference chain, so resourceId is the final layout id rather
    // than the alias.
    this.getValue(aliasId, typedValue, true)
    return typedValue.resourceId
}

fun View.setButtonClassName() {
    ViewCompat.setAccessibilityDelegate(
        this,
        object : AccessibilityDelegateCompat() {
            // Reporting the Button class name makes screen readers announce the view as a button.
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = Button::class.java.name
            }
        }
    )
}
