/*
 * Shows forms in a RecyclerView grid backed by a FormListViewModel. The first showForms call sets
 * up the adapter from Koin, the data binding, the RecyclerView and a lifecycle observer. Every
 * call then pushes the list into the view model, whose forms LiveData feeds the adapter. onDestroy
 * detaches the adapter from the RecyclerView.
 */
package com.obvador.platform.view.formselection.form.picker.view.gridtext.ui

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.view.formselection.FormSelectionIds
import com.obvador.platform.view.formselection.R
import com.obvador.platform.view.formselection.di.gridAdapterTag
import com.obvador.platform.view.formselection.form.model.UiFormWithStock
import com.obvador.platform.view.formselection.form.picker.adapter.FormPickerListAdapter
import com.obvador.platform.view.formselection.form.picker.view.FormPickerView
import com.obvador.platform.view.formselection.form.picker.viewmodel.FormListViewModel
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/**
 * View used to show the forms as a grid.
 */
open class PoqFormPickerGridView : FormPickerView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Binding through Data Binding
     */
    protected val binding: ViewDataBinding = inflateBinding(FormSelectionIds.formPickerGrid)

    /**
     * ViewModel that is used by this View
     */
    protected val formPickerViewModel: FormListViewModel by inject()

    private val layoutManager: RecyclerView.LayoutManager by inject(named("FormPickerGrid LayoutManager")) {
        parametersOf(context)
    }

    private val recyclerView: RecyclerView by lazy { findViewById<RecyclerView>(R.id.recycler_view)!! }

    /**
     * Guards the one-time setup in showForms, so later calls only update the list.
     */
    private var formsBound = false

    /**
     * Assigned only on the first showForms call; setupRecyclerView and observeForms read it, so
     * they must not run before that assignment.
     */
    private lateinit var adapter: FormPickerListAdapter<Any, *>

    override fun showForms(formList: List<UiFormWithStock>, selectFormAction: (Form) -> Unit) {
        if (!formsBound) {
            // The selectFormAction from the first call is fixed into the adapter; callbacks passed
            // on later calls are ignored.
            adapter = get(named(gridAdapterTag)) { parametersOf(selectFormAction) }
            bindViewModel()
            setupRecyclerView()
            formsBound = true
            context.getLifecycleOwner().lifecycle.addObserver(this)
        }
        // Runs on every call; the observer installed during setup delivers the new list to the
        // adapter.
        formPickerViewModel.setForms(formList)
    }

    private fun bindViewModel() {
        // 21 is the binding variable id of the view model
        binding.bindVariable(21, formPickerViewModel)
        binding.executePendingBindings()
        binding.lifecycleOwner = context.getLifecycleOwner()
    }

    private fun setupRecyclerView() {
        with(recyclerView) {
            layoutManager = this@PoqFormPickerGridView.layoutManager
            adapter = this@PoqFormPickerGridView.adapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // Observation starts only after the adapter is attached, since the observer submits lists
        // to it.
        observeForms()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Clears the adapter so the RecyclerView stops holding it after the lifecycle ends.
        recyclerView.adapter = null
        super.onDestroy(owner)
    }

    override fun setTitle(title: String) {
        // 19 is the binding variable id of the title
        binding.bindVariable(19, title)
        // Applies the title immediately instead of waiting for the next frame.
        binding.executePendingBindings()
    }

    /**
     * Open so subclasses can change how forms reach the adapter; it is called once, during setup.
     */
    protected open fun observeForms() {
        formPickerViewModel.forms.observeWithContext(context) { forms ->
            adapter.submitList(forms)
        }
    }
}
