/*
 * Shows forms in a RecyclerView grid; the form list lives in a view model, and LiveData pushes it
 * to a list adapter. The first showForms call sets everything up: it resolves the adapter from
 * Koin with the selection callback, binds the view model into the layout, wires the recycler view
 * and starts observing, then registers this view as a lifecycle observer. Later calls only replace
 * the forms in the view model. On destroy the adapter is detached.
 */
package com.obvador.app.client.view.product.form.picker.view.gridtext.ui

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.boxlunch.android.R
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.view.formselection.di.gridAdapterTag
import com.obvador.platform.view.formselection.form.model.UiFormWithStock
import com.obvador.platform.view.formselection.form.picker.adapter.FormPickerListAdapter
import com.obvador.platform.view.formselection.form.picker.view.FormPickerView
import com.obvador.platform.view.formselection.form.picker.viewmodel.FormListViewModel
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class HotTopicInseamFormPickerGridView constructor(
        context: Context,
        attrs: AttributeSet?
) : FormPickerView(context, attrs) {

    /**
     * Inflated during construction, so setTitle works before showForms has been called.
     */
    private val binding: ViewDataBinding = inflateBinding(R.layout.inseamFormPickerGridViewLayout)

    private val formPickerViewModel by inject<FormListViewModel>()
    /**
     * Assigned on the first showForms call. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: FormPickerListAdapter<Any, *>
    /**
     * Resolved by qualifier on first use, with this view's context passed as a parameter.
     */
    private val layoutManager: RecyclerView.LayoutManager by inject(named("FormPickerGrid LayoutManager")) {
        parametersOf(context)
    }
    /**
     * Guards the one-time setup so that repeat calls create no new adapter and add no duplicate
     * observers. Only the first call's selectFormAction reaches the adapter.
     */
    private var adapterInitialized = false

    private val recyclerView by lazy {
        InseamRecyclerViewProvider(
            this
        ).invoke()
    }

    private fun bindBinding() {
        // 21 is the binding variable id of the view model
        binding.bindVariable(21, formPickerViewModel)
        binding.executePendingBindings()
        // Gives the binding a lifecycle owner so that layout expressions can observe LiveData.
        binding.lifecycleOwner = context.getLifecycleOwner()
    }

    private fun setupRecyclerView() {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Observation starts only after the adapter is attached, because the callback submits
        // lists to it.
        observeFormList()
    }

    private fun observeFormList() {
        formPickerViewModel.forms.observeWithContext(context) { formWithStockList ->
            adapter.submitList(formWithStockList)
        }
    }

    override fun showForms(
            formList: List<UiFormWithStock>,
            selectFormAction: (Form) -> Unit
    ) {
        if (!adapterInitialized) {
            adapter = get(named(gridAdapterTag)) { parametersOf(selectFormAction) }

            bindBinding()
            setupRecyclerView()
            adapterInitialized = true
            // Registering for lifecycle events here is what lets onDestroy clear the adapter
            // later.
            context.getLifecycleOwner().lifecycle.addObserver(this)
        }

        // Setting the forms makes the observer submit the new list to the adapter.
        formPickerViewModel.setForms(formList)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Detaching the adapter removes the recycler view's reference to it before the view is
        // destroyed.
        recyclerView.adapter = null
        super.onDestroy(owner)
    }

    override fun setTitle(title: String) {
        // 19 is the binding variable id of the title
        binding.bindVariable(19, title)
        binding.executePendingBindings()
    }
}
