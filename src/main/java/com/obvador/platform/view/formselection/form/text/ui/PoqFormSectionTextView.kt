/*
 * Renders a form section as a bound title plus a text body that lists each form's value, with
 * out-of-stock forms struck through. The first setUp call binds the injected view model into the
 * inflated layout and starts observing its form list. Every setUp call then pushes the new list
 * into the view model, and the observer turns that update into body text. setTitle writes the
 * title binding directly and does not need setUp to have run.
 */
package com.obvador.platform.view.formselection.form.text.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.model.StockStatus
import com.obvador.platform.view.formselection.BindingVariables
import com.obvador.platform.view.formselection.FormSelectionIds
import com.obvador.platform.view.formselection.StringIds
import com.obvador.platform.view.formselection.form.model.UiFormWithStock
import com.obvador.platform.view.formselection.form.text.viewmodel.FormSectionTextViewModel
import org.koin.core.component.inject

/**
 * A View that shows a form selection section title followed by a text that contains a
 * list of product forms joined by a separator.
 */
public open class PoqFormSectionTextView(
    context: Context,
    attrs: AttributeSet?
) : FormSectionTextViewBase(context, attrs) {

    protected val binding: ViewDataBinding = inflateBinding(aliasId = FormSelectionIds.form_section_text_view)

    protected val formSectionTextViewModel: FormSectionTextViewModel by inject()

    /**
     * Guards the one-time binding and observer registration, so repeated setUp calls do not add
     * duplicate observers.
     */
    private var initialized = false

    /**
     * Looked up on first use, which happens inside the form list observer; the finder throws if
     * the layout has no view with that id.
     */
    private val sectionBody: TextView by lazy(SectionBodyFinder(this))

    override fun setUp(formList: List<UiFormWithStock>) {
        if (!initialized) {
            bindViewModel()
            observeFormList()

            initialized = true
        }

        formSectionTextViewModel.setForms(formList)
    }

    private fun observeFormList() {
        // Read once, when the observer is registered on the first setUp call.
        val separator: String = resources.getString(StringIds.form_section_separator)
        formSectionTextViewModel.formList.observeWithContext(context) { formList ->
            sectionBody.text = formList.formatFormList(separator)
        }
    }

    private fun bindViewModel() {
        binding.bindVariable(BindingVariables.VIEW_MODEL, formSectionTextViewModel)
        binding.executePendingBindings()

        binding.setLifecycleOwner(getLifecycleOwner(context))
    }

    override fun setTitle(title: String) {
        binding.bindVariable(BindingVariables.TEXT, title)
        binding.executePendingBindings()
    }

    // region Private extension functions
    private fun List<UiFormWithStock>.formatFormList(separator: String): CharSequence {
        val formBuilder = SpannableStringBuilder()

        with(formBuilder) {
            this@formatFormList.forEach {
                // Shows the Out Of Stock variants as striked out values
                if (it.stockType == StockStatus.OutOfStock) {
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the strikethrough on the form value only, so
                    // the separator appended next is not struck.
                    append(it.form.value, StrikethroughSpan(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    append(it.form.value)
                }
                append(separator)
            }
        }

        // Every form is followed by the separator, so the trailing one is trimmed: values S, M, L
        // with separator ", " build "S, M, L, " and return "S, M, L". An empty list returns the
        // empty builder.
        return if (formBuilder.isNotBlank()) {
            formBuilder.removeSuffix(separator)
        } else {
            formBuilder
        }
    }
    // endregion
}
