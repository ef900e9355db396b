/*
 * A custom view shows selectable amount forms in a RecyclerView, with a title and a form list view
 * model bound through data binding. At construction it observes the context's lifecycle owner, and
 * on destroy it clears the adapter. setUpSpanCount must run before the first showForms, because
 * setUpRecyclerView reads the lateinit layoutManager. Each new selection callback builds a fresh
 * Koin adapter and calls observeForms again, while the list itself always flows through setForms
 * to the forms LiveData and on to submitList.
 */
package com.obvador.app.client.view.formselection.amount.picker.view.gridtext.ui

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.boxlunch.android.R
import com.obvador.app.client.di.modules.formselection.formPickerTag
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.view.formselection.form.model.UiFormWithStock
import com.obvador.platform.view.formselection.form.picker.adapter.FormPickerListAdapter
import com.obvador.platform.view.formselection.form.picker.view.FormPickerView
import com.obvador.platform.view.formselection.form.picker.viewmodel.FormListViewModel
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

class HotTopicAmountPickerView(context: Context, attrs: AttributeSet) : FormPickerView(context, attrs) {

    /**
     * Lazy, so the lookup waits until first use, after binding below has inflated the layout.
     */
    private val recyclerView by lazy {
        this.findViewById<RecyclerView>(R.id.recycler_view)!!
    }

    /**
     * Reading either field before it is set throws: setUpRecyclerView sets adapter, and only
     * setUpSpanCount sets layoutManager.
     */
    private lateinit var adapter: FormPickerListAdapter<Any, *>
    private lateinit var layoutManager: RecyclerView.LayoutManager
    /**
     * Null until the first showForms call, so that call always builds the adapter.
     */
    private var formSelectionAction: ((Form) -> Unit)? = null

    override fun onDestroy(owner: LifecycleOwner) {
        recyclerView.adapter = null
        super.onDestroy(owner)
    }

    /**
     * executePendingBindings applies the new title immediately instead of on the next frame.
     */
    override fun setTitle(title: String) {
        binding.bindVariable(19, title)
        binding.executePendingBindings()
    }

    override fun showForms(formList: List<UiFormWithStock>, selectFormAction: (Form) -> Unit) {
        // Reusing the same lambda instance keeps the adapter, and a new lambda with the same body
        // still triggers a rebuild.
        if (selectFormAction != formSelectionAction) {
            formSelectionAction = selectFormAction
            setUpRecyclerView(selectFormAction)
        }

        // Runs on every call, so the list updates even when the adapter is reused.
        formPickerViewModel.setForms(formList)
    }

    fun setUpSpanCount(spanCount: Int) {
        // This only stores the manager, which is attached to the RecyclerView at the next rebuild
        // in setUpRecyclerView.
        layoutManager = get<RecyclerView.LayoutManager>(qualifier = named("AmountPickerGrid LayoutManager")) { parametersOf(context, spanCount) }
    }

    private fun setUpRecyclerView(selectFormAction: (Form) -> Unit) {
        adapter = get<FormPickerListAdapter<Any, *>>(qualifier = named(formPickerTag)) { parametersOf(selectFormAction) }

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        observeForms()
    }

    /**
     * Initialised in declaration order before init runs, inflating the layout that recyclerView
     * and the bindings use.
     */
    protected val binding: ViewDataBinding = this.inflateBinding(R.layout.amountPickerGridViewLayout)

    protected val formPickerViewModel: FormListViewModel by inject()

    init {
        // Binding variable ids: 21 holds the view model, 19 the title
        binding.bindVariable(21, formPickerViewModel)
        binding.bindVariable(19, "")
        binding.executePendingBindings()
        // The same owner drives the binding's LiveData updates and this view's onDestroy callback.
        binding.lifecycleOwner = context.getLifecycleOwner()
        context.getLifecycleOwner().lifecycle.addObserver(this)
    }

    /**
     * Open so subclasses can change how forms reach the adapter; the lambda reads adapter as each
     * update arrives, so it always feeds the current adapter.
     */
    protected open fun observeForms() {
        val data = formPickerViewModel.forms
        data.observeWithContext(context) {
            adapter.submitList(it)
        }
    }
}
