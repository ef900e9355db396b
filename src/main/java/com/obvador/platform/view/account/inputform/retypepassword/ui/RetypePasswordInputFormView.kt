/*
 * Abstract contract for a retype-password form: a frame layout that is Validatable for a
 * RetypePassword and exposes the validator plus both password layouts, so binding extensions and
 * subclasses can reach them without knowing the concrete layout.
 */
package com.obvador.platform.view.account.inputform.retypepassword.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleObserver
import com.obvador.platform.view.account.inputform.password.ui.PasswordTextInputLayout
import com.obvador.platform.view.account.inputform.retypepassword.model.RetypePassword
import com.obvador.platform.view.account.inputform.ui.Validatable
import com.obvador.platform.view.account.inputform.validator.FieldValidator
import org.koin.core.component.KoinComponent

abstract class RetypePasswordInputFormView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs),
    Validatable<RetypePassword>,
    KoinComponent,
    LifecycleObserver {

    abstract val inputValidator: FieldValidator<RetypePassword>
    /**
     * Holds the original password, which the match rule compares with the retyped one below.
     */
    abstract val passwordTextInputLayout: PasswordTextInputLayout
    abstract val retypePasswordTextInputLayout: PasswordTextInputLayout
}
