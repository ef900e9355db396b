/*
 * Concrete name form that inflates its layout into itself during construction. It then finds the
 * first-name and last-name layouts by id lazily, on first access.
 */
package com.obvador.platform.view.account.inputform.name.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import com.obvador.platform.core.ui.getResourceId
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.view.account.inputform.InputFormBindingAttrs
import com.obvador.platform.view.account.inputform.InputFormViewIds
import com.obvador.platform.view.account.inputform.ui.BaseInputFormTextInputLayout

open class PoqNameInputFormView(context: Context, attrs: AttributeSet?) : NameInputFormView(context, attrs) {

    /**
     * Built on first access from the name-form attribute; init never reads it, so it stays
     * uncreated until a subclass or caller uses it.
     */
    protected val binding: ViewDataBinding by lazy {
        inflateBinding(this, InputFormBindingAttrs.nameInputForm)
    }

    /**
     * The lookup runs only after init has inflated the children, and !! throws if the inflated
     * layout lacks this id.
     */
    override val firstNameTextInputLayout: BaseInputFormTextInputLayout by lazy {
        findViewById<BaseInputFormTextInputLayout>(InputFormViewIds.firstNameId)!!
    }

    override val lastNameTextInputLayout: BaseInputFormTextInputLayout by lazy {
        findViewById<BaseInputFormTextInputLayout>(InputFormViewIds.lastNameId)!!
    }

    init {
        inflateLayout()
    }

    /**
     * attachToRoot is true, so the inflated views become children of this FrameLayout and the lazy
     * findViewById lookups can see them.
     */
    private fun inflateLayout() {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(context.resources.getResourceId(InputFormBindingAttrs.nameInputForm), this, true)
    }
}
