/*
 * Shows a list of forms in a RecyclerView that is created in code, under a data-bound title, and
 * reports the form the user picks through a callback. At construction the binding gets the
 * injected view model and an empty title, and the view registers itself with the context's
 * lifecycle owner. Each showForms call hands the list to the view model. When the callback differs
 * from the stored one, it first fetches a new adapter from Koin, attaches it and observes the view
 * model's forms into it. On lifecycle destroy the adapter is detached.
 */
package com.obvador.platform.view.formselection.form.picker.view.listtext.ui

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.view.formselection.BindingVariables
import com.obvador.platform.view.formselection.R
import com.obvador.platform.view.formselection.di.listTextAdapterTag
import com.obvador.platform.view.formselection.form.model.UiFormWithStock
import com.obvador.platform.view.formselection.form.picker.adapter.FormPickerListAdapter
import com.obvador.platform.view.formselection.form.picker.view.FormPickerView
import com.obvador.platform.view.formselection.form.picker.viewmodel.FormListViewModel
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

internal open class PoqFormPickerListTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FormPickerView(context, attrs), DefaultLifecycleObserver {

    /**
     * Assigned only in setUpRecyclerView, so reading it before the first showForms throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: FormPickerListAdapter<Any, *>
    /**
     * Null until the first showForms, so that first call always builds the adapter.
     */
    private var formSelectAction: ((Form) -> Unit)? = null

    protected val binding = inflateBinding(R.layout.form_selection_picker_view)
    protected val formPickerViewModel: FormListViewModel by inject()

    private val layoutManager: RecyclerView.LayoutManager by inject(
        qualifier = named("FormPickerListText LayoutManager"),
        parameters = { parametersOf(context) }
    )

    /**
     * Created and added as a child on first access, which is setUpRecyclerView or, if showForms
     * never ran, onDestroy.
     */
    private val recyclerView by lazy {
        RecyclerView(context).also { addView(it) }
    }

    init {
        bindViews()
    }

    /**
     * Reads the lateinit adapter, so overrides must also be called only after setUpRecyclerView
     * has assigned it.
     */
    protected open fun observeForms() {
        formPickerViewModel.forms.observeWithContext(context) {
            adapter.submitList(it)
        }
    }

    private fun bindViews() {
        binding.bindVariable(BindingVariables.VIEW_MODEL, formPickerViewModel)
        // The title starts empty until setTitle binds a real one.
        binding.bindVariable(BindingVariables.TEXT, "")
        binding.executePendingBindings()
        binding.setLifecycleOwner(context.getLifecycleOwner())
        // Registration is what makes onDestroy below run when the owner is destroyed.
        context.getLifecycleOwner().lifecycle.addObserver(this)
    }

    private fun setUpRecyclerView(selectFormAction: (Form) -> Unit) {
        // The selection callback is passed as a Koin parameter, so each adapter is tied to one
        // callback.
        adapter = get(named(listTextAdapterTag)) {
            parametersOf(selectFormAction)
        }

        recyclerView.run {
            // The qualified this is needed because inside run the bare names would resolve to the
            // RecyclerView's own properties.
            layoutManager = this@PoqFormPickerListTextView.layoutManager
            adapter = this@PoqFormPickerListTextView.adapter
        }

        observeForms()
    }

    override fun showForms(formList: List<UiFormWithStock>, selectFormAction: (Form) -> Unit) {
        // The adapter is rebuilt only when a different selection callback is passed
        if (formSelectAction != selectFormAction) {
            formSelectAction = selectFormAction
            setUpRecyclerView(selectFormAction)
        }
        // Runs on every call, even when the existing adapter is kept.
        formPickerViewModel.setForms(formList)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Detaching the adapter makes the RecyclerView drop its reference to it when the owner is
        // destroyed.
        recyclerView.adapter = null
        // The super call must name the interface whose default onDestroy it invokes.
        super<DefaultLifecycleObserver>.onDestroy(owner)
    }

    override fun setTitle(title: String) {
        binding.bindVariable(BindingVariables.TEXT, title)
        binding.executePendingBindings()
    }
}
