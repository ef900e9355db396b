/*
 * Abstract frame-layout base for a two-field name form, whose subclasses must supply the
 * first-name and last-name input layouts that the binding extension functions read and write.
 */
package com.obvador.platform.view.account.inputform.name.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleObserver
import com.obvador.platform.view.account.inputform.ui.BaseInputFormTextInputLayout
import org.koin.core.component.KoinComponent

abstract class NameInputFormView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs),
    KoinComponent,
    LifecycleObserver {

    abstract val firstNameTextInputLayout: BaseInputFormTextInputLayout
    abstract val lastNameTextInputLayout: BaseInputFormTextInputLayout
}
