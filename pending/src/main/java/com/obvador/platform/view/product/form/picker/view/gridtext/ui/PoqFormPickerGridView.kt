package com.obvador.platform.view.product.form.picker.view.gridtext.ui

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.obvador.platform.core.ui.BindingHelper
import com.obvador.platform.core.ui.BindingInflater
import com.obvador.platform.core.ui.lifecycle
import com.obvador.platform.core.ui.lifecycleOwner
import com.obvador.platform.core.ui.livedata.LiveDataBinder
import com.obvador.platform.view.product.detail.DetailBindingVariables
import com.obvador.platform.view.product.detail.DetailLayouts
import com.obvador.platform.view.product.form.picker.view.FormPickerView
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import platform.shared.feature.formpicker.view.grid.model.FormListItem
import platform.shared.feature.formpicker.view.grid.ui.adapter.FormAdapter
import platform.shared.feature.formpicker.view.grid.ui.viewmodel.FormPickerViewModel
import platform.shared.feature.formpicker.view.injection.FormPickerQualifiers
import platform.shared.feature.product.form.domain.model.item.FormItem

/**
 * View used to show the forms as a grid.
 */
internal open class PoqFormPickerGridView : FormPickerView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Binding through Data Binding
     */
    protected val binding: ViewDataBinding = BindingInflater.inflate(this, DetailLayouts.formPickerGrid)

    /**
     * ViewModel that is used by this View
     */
    protected val formPickerViewModel: FormPickerViewModel by inject()

    private val layoutManager: RecyclerView.LayoutManager by inject(
        named("FormPickerGrid LayoutManager"),
        parameters = ViewParamsProvider(this)
    )

    private val recyclerView: RecyclerView by lazy(RecyclerViewInitializer(this))

    private var formsBound = false

    private lateinit var adapter: FormAdapter<Any, *>

    override fun showForms(formList: List<FormListItem>, selectFormAction: (FormItem) -> Unit) {
        // Setup runs only on the first call, so the adapter keeps the first selectFormAction and
        // later actions passed here are ignored.
        if (!formsBound) {
            // The adapter must be assigned before setupRecyclerView, which reads this lateinit
            // property and would throw otherwise.
            adapter = getKoin().get<FormAdapter<Any, *>>(
                named(FormPickerQualifiers.adapterQualifierName())
            ) { parametersOf(selectFormAction) }
            bindViewModel()
            setupRecyclerView()
            formsBound = true
            // Registering here, behind the flag, adds this view as an observer only once however
            // often forms are shown.
            context.lifecycle.addObserver(this)
        }
        // Every call, including the first, pushes the new list through the view model, and the
        // observer forwards it to the adapter.
        formPickerViewModel.setForms(formList)
    }

    private fun bindViewModel() {
        BindingHelper.bindVariable(binding, DetailBindingVariables.viewModel, formPickerViewModel)
        binding.executePendingBindings()
        // Binding needs a lifecycle owner so LiveData expressions in the layout keep updating.
        binding.lifecycleOwner = context.lifecycleOwner
    }

    private fun setupRecyclerView() {
        with(recyclerView) {
            layoutManager = this@PoqFormPickerGridView.layoutManager
            adapter = this@PoqFormPickerGridView.adapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        observeForms()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Detaching the adapter on destroy drops the RecyclerView's reference to it and its
        // selection callback.
        recyclerView.adapter = null
        super.onDestroy(owner)
    }

    override fun setTitle(title: String) {
        BindingHelper.bindVariable(binding, DetailBindingVariables.title, title)
        binding.executePendingBindings()
    }

    /**
     * The view model's forms feed the adapter's submitList; subclasses may override how forms are
     * observed.
     */
    protected open fun observeForms() {
        LiveDataBinder.observe(formPickerViewModel.forms, context) { forms: List<FormListItem> ->
            adapter.submitList(forms)
        }
    }
}
