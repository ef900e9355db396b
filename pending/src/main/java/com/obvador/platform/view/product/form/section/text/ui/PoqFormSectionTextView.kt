/*
 * A custom view that shows a form section's title and a body text made from form items, with some
 * items struck through. setTitle binds the title straight into the layout. The first setUp call
 * wires the view model into the binding and starts observing its formSections LiveData; every
 * setUp call then hands the new items to the view model. Each emission of (text, style) pairs is
 * folded by buildFormText into one spanned string that replaces the body text.
 */
package com.obvador.platform.view.product.form.section.text.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.obvador.platform.core.ui.LiveDataBinder
import com.obvador.platform.core.ui.activityLifecycle
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.core.ui.inflate
import com.obvador.platform.view.product.detail.DetailBindingVariables
import com.obvador.platform.view.product.detail.DetailIds
import com.obvador.platform.view.product.detail.DetailLayouts
import com.obvador.platform.view.product.detail.DetailStrings
import common.platform.feature.domain.product.form.section.model.FormItemStyle
import common.platform.feature.presentation.product.form.model.FormListItem
import common.platform.feature.presentation.product.form.section.text.viewmodel.FormSectionViewModel
import org.koin.core.component.inject

/**
 * This class manages the presentation of a form section with a label and a text with styles.
 *
 * Use [setTitle] to set the label and [setUp] to populate it with a list of form items; the items
 * are joined with a separator and those styled as [FormItemStyle.Strikethrough] are struck through.
 */
open class PoqFormSectionTextView constructor(context: Context, attrs: AttributeSet?) :
    BaseFormSectionTextView(context, attrs) {

    protected val binding: ViewDataBinding = inflate(this, DetailLayouts.view_form_section_text)
    protected val formSectionTextViewModel: FormSectionViewModel by inject()
    /**
     * Set by the first setUp call, so binding and observing happen once however often setUp is
     * called.
     */
    private var initialized: Boolean = false

    /**
     * Looked up lazily from the layout inflated into this view when the binding is created.
     */
    private val sectionBody: TextView by lazy {
        findViewById<TextView>(DetailIds.section_body)
    }

    /**
     * Appends every item followed by the separator, then trims the trailing one; for example ("A",
     * Strikethrough), ("B", other) with ", " gives "A, B" with only "A" struck through.
     */
    private fun buildFormText(
        formList: List<Pair<String, FormItemStyle>>,
        separator: String
    ): CharSequence = formList
        .fold(SpannableStringBuilder()) { builder, (text, style) ->
            when (style) {
                is FormItemStyle.Strikethrough -> builder.append(text, StrikethroughSpan(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                else -> builder.append(text)
            }
            // The separator is added after the last item as well and is removed below.
            builder.append(separator)
        }
        .let {
            // A blank result, such as the empty builder from an empty list, is returned without
            // trimming.
            if (it.isNotBlank()) it.removeSuffix(separator) else it
        }

    private fun observeFormSections() {
        val separator = resources.getString(DetailStrings.form_section_separator)
        // The observer lives for as long as the context's lifecycle allows, and each emission
        // rebuilds the whole body text.
        LiveDataBinder.observeWithContext(formSectionTextViewModel.formSections(), context) { formList ->
            sectionBody.text = buildFormText(formList, separator)
        }
    }

    override fun setTitle(title: String) {
        binding.bindVariable(DetailBindingVariables.title, title)
        binding.executePendingBindings()
    }

    private fun setUpBinding() {
        binding.bindVariable(DetailBindingVariables.viewModel, formSectionTextViewModel)
        binding.executePendingBindings()
        // Expressions in the layout that read LiveData from the view model update only when a
        // lifecycle owner is set.
        binding.lifecycleOwner = context.activityLifecycle
    }

    override fun setUp(formList: List<FormListItem>) {
        // Without this guard each setUp call would bind again and add another observer, so the
        // body would be rebuilt several times per emission.
        if (!initialized) {
            setUpBinding()
            observeFormSections()
            initialized = true
        }
        // The body text is not set here; it changes through the observer when formSections emits.
        formSectionTextViewModel.setFormList(formList)
    }
}
