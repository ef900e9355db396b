package com.obvador.platform.view.formselection.form.picker.view.gridtext.ui

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.view.formselection.BindingVariables
import com.obvador.platform.view.formselection.FormSelectionIds
import com.obvador.platform.view.formselection.ViewIds
import com.obvador.platform.view.formselection.di.gridAdapterTag
import com.obvador.platform.view.formselection.form.model.UiFormWithStock
import com.obvador.platform.view.formselection.form.picker.adapter.FormPickerListAdapter
import com.obvador.platform.view.formselection.form.picker.view.FormPickerView
import com.obvador.platform.view.formselection.form.picker.viewmodel.FormPickerViewModel
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/**
 * FormPickerGrid view shows all form selections on a recycler view.
 */
internal open class PoqFormPickerGridView(context: Context, attrs: AttributeSet?) :
    FormPickerView(context, attrs) {

    protected val formPickerViewModel: FormPickerViewModel by inject()

    private val layoutManager: RecyclerView.LayoutManager by inject(named("FormPickerGrid LayoutManager")) {
        parametersOf(this@PoqFormPickerGridView.context)
    }

    private val recyclerView: RecyclerView by lazy { findViewById<RecyclerView>(ViewIds.formPickerRecyclerView)!! }

    protected val binding: ViewDataBinding = inflateBinding(FormSelectionIds.formPickerGrid)
    /**
     * Assigned only in setUpRecyclerView, so observeForms must not run before showForms has been
     * called once.
     */
    private lateinit var adapter: FormPickerListAdapter<Any, *>
    private var selectFormAction: ((Form) -> Unit)? = null

    init {
        setUpBindings()
    }

    private fun setUpBindings() {
        binding.bindVariable(BindingVariables.VIEW_MODEL, formPickerViewModel)
        // The title starts empty until setTitle supplies one.
        binding.bindVariable(BindingVariables.TEXT, "")
        binding.executePendingBindings()
        binding.lifecycleOwner = getLifecycleOwner(context)
        // The view watches the host lifecycle itself so onDestroy can run without an explicit call
        // from the host.
        getLifecycleOwner(context).lifecycle.addObserver(this)
    }

    private fun setUpRecyclerView(selectFormAction: ((Form) -> Unit)) {
        // The adapter is looked up by the grid adapter tag and given this action, so each rebuild
        // binds it to the current callback.
        adapter = get(named(gridAdapterTag)) { parametersOf(selectFormAction) }
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        observeForms()
    }

    override fun showForms(formList: List<UiFormWithStock>, selectFormAction: (Form) -> Unit) {
        // Rebuilding the adapter and observer happens only when a different action instance
        // arrives; a new lambda on each call rebuilds every time, while the same reference just
        // pushes the new list.
        if (this.selectFormAction != selectFormAction) {
            this.selectFormAction = selectFormAction
            setUpRecyclerView(selectFormAction)
        }
        // The list always goes through the view model, so the adapter is fed only by the observer
        // set up in observeForms.
        formPickerViewModel.setForms(formList)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Detaching the adapter lets the recycler view release its view holders when the owning
        // lifecycle is destroyed.
        recyclerView.adapter = null
        super.onDestroy(owner)
    }

    protected open fun observeForms() {
        formPickerViewModel.forms.observeWithContext(context) { forms: List<UiFormWithStock>? ->
            adapter.submitList(forms)
        }
    }

    override fun setTitle(title: String) {
        binding.bindVariable(BindingVariables.TEXT, title)
        binding.executePendingBindings()
    }
}
