/*
 * Base for the edit-profile content views: a FrameLayout that can get dependencies from Koin and
 * observe a lifecycle, and that draws itself in render.
 */
package com.obvador.platform.view.account.editprofile.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.lifecycle.DefaultLifecycleObserver

import org.koin.core.component.KoinComponent

abstract class EditProfileView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs),
    KoinComponent,
    DefaultLifecycleObserver {

    abstract fun render()
}
