/*
 * Shows the picker's form items as text rows in a RecyclerView fed by FormPickerViewModel. The
 * first showForms call resolves the list-text adapter with the selection callback and binds the
 * view model and lifecycle owner. It then attaches layout manager and adapter, observes forms()
 * and registers the view on the context's lifecycle. Every call then passes its list to
 * submitForms, and each emitted list replaces the adapter's contents. Unlike the image picker, it
 * does not move the recycler to a selected item.
 */
package com.obvador.platform.view.product.form.picker.view.listtext.ui

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.o
import androidx.recyclerview.widget.RecyclerView
import app.platform.feature.domain.product.form.model.entity.FormItem
import app.platform.feature.product.form.di.QUALIFIER_FORM_PICKER_LIST_TEXT_ADAPTER
import app.platform.feature.product.form.picker.model.FormListItem
import app.platform.feature.product.form.picker.ui.adapter.FormAdapter
import app.platform.feature.product.form.picker.ui.viewmodel.FormPickerViewModel
import com.obvador.platform.core.ui.findLifecycle
import com.obvador.platform.core.ui.findLifecycleOwner
import com.obvador.platform.core.ui.inflate
import com.obvador.platform.core.ui.livedata.observe
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.view.product.detail.DetailBindingVariables
import com.obvador.platform.view.product.detail.DetailLayouts
import com.obvador.platform.view.product.detail.R
import com.obvador.platform.view.product.form.picker.view.FormPickerView
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

open class PoqFormPickerListTextView(context: Context, attrs: AttributeSet?) : FormPickerView(context, attrs) {

    /**
     * Named binding built with this view's context; resolution waits until setUpRecyclerView first
     * reads it.
     */
    private val layoutManager: RecyclerView.LayoutManager by inject(named("FormPickerListText LayoutManager")) {
        parametersOf(context)
    }

    protected val binding: ViewDataBinding = inflate(DetailLayouts.formPickerListText)

    protected val formPickerViewModel by inject<FormPickerViewModel>()
    /**
     * Set only inside the first showForms call and read by the observer started right after.
     */
    private lateinit var adapter: FormAdapter<Any, *>
    /**
     * Stops repeated showForms calls from re-resolving the adapter or stacking lifecycle
     * observers. The first selectFormAction stays in effect.
     */
    private var initialized = false
    private val recyclerView: RecyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView) }

    private fun bindViewModel() {
        binding.bindVariable(DetailBindingVariables.viewModel, formPickerViewModel)
        binding.N()
        binding.r0(context.findLifecycleOwner())
    }

    private fun setUpRecyclerView() {
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.setAdapter(adapter)
        observeForms()
    }

    override fun h(owner: o) {
        // Clears the recycler's adapter before handing the callback to the parent class.
        recyclerView.setAdapter(null)
        super.h(owner)
    }

    override fun showForms(formList: List<FormListItem>, selectFormAction: (FormItem) -> Unit) {
        if (!initialized) {
            // The selection callback goes to the adapter factory as a parameter, so row taps
            // invoke it.
            adapter = get(named(QUALIFIER_FORM_PICKER_LIST_TEXT_ADAPTER)) {
                parametersOf(selectFormAction)
            }
            bindViewModel()
            setUpRecyclerView()
            initialized = true
            // Added once, after setup, so the overridden h runs for this view.
            context.findLifecycle().addObserver(this)
        }
        // Runs on each call, including the first, once the observer is in place to receive the
        // list.
        formPickerViewModel.submitForms(formList)
    }

    protected open fun observeForms() {
        // Each emitted list replaces the adapter's contents; subclasses can override this to react
        // differently.
        formPickerViewModel.forms().observe(context) { adapter.submitList(it) }
    }

    override fun setTitle(title: String) {
        // Updates the bound title variable, then calls N on the binding as bindViewModel does.
        binding.bindVariable(DetailBindingVariables.title, title)
        binding.N()
    }
}
