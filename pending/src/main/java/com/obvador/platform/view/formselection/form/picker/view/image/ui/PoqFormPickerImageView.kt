package com.obvador.platform.view.formselection.form.picker.view.image.ui

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.VisibleForTesting
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.lifecycle
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.view.formselection.BindingVariables
import com.obvador.platform.view.formselection.FormSelectionIds
import com.obvador.platform.view.formselection.ViewIds
import com.obvador.platform.view.formselection.di.imageAdapterTag
import com.obvador.platform.view.formselection.form.model.UiFormWithStock
import com.obvador.platform.view.formselection.form.picker.adapter.FormPickerListAdapter
import com.obvador.platform.view.formselection.form.picker.view.FormPickerView
import com.obvador.platform.view.formselection.form.picker.viewmodel.FormListViewModel
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/**
 * UI component for displaying a list of product forms with images.
 *
 * This view is built with a [RecyclerView].
 */
internal open class PoqFormPickerImageView(context: Context, attrs: AttributeSet?) :
    FormPickerView(context, attrs) {

    @VisibleForTesting
    protected val binding: ViewDataBinding = inflateBinding(FormSelectionIds.FRAME_IMAGE)
    private lateinit var adapter: FormPickerListAdapter<Any, *>
    private var selectFormAction: ((Form) -> Unit)? = null

    @VisibleForTesting
    protected val formPickerViewModel: FormListViewModel by inject()

    private val layoutManager: RecyclerView.LayoutManager by inject(named("FormPickerImage LayoutManager")) {
        parametersOf(context)
    }

    private val recyclerView: RecyclerView by lazy {
        findViewById(ViewIds.RECYCLER_VIEW)
    }

    private var needsInitialScroll = true

    init {
        bindViews()
    }

    private fun bindViews() {
        binding.bindVariable(BindingVariables.VIEW_MODEL, formPickerViewModel)
        // Starts with an empty title until setTitle supplies one.
        binding.bindVariable(BindingVariables.TEXT, "")
        binding.executePendingBindings()
        // Without a lifecycle owner, LiveData-backed bindings in the layout would not update.
        binding.lifecycleOwner = context.getLifecycleOwner()
        // Registers for lifecycle callbacks so onDestroy can detach the adapter.
        context.lifecycle.addObserver(this)
    }

    private fun setUpRecyclerView(
        selectFormAction: (Form) -> Unit
    ) {
        // The adapter needs the selection callback at construction, so it is created here rather
        // than at init.
        adapter = get<FormPickerListAdapter<Any, *>>(named(imageAdapterTag)) { parametersOf(selectFormAction) }
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        // Observation starts only after the adapter exists, because the observer submits lists to
        // the lateinit adapter.
        observeFormList()
    }

    protected open fun observeFormList() {
        formPickerViewModel.forms.observeWithContext(context) {
            adapter.submitList(it)
            this.scrollToSelectedForm(it)
        }
    }

    private fun scrollToSelectedForm(formList: List<UiFormWithStock>) {
        // Scrolls only on the first list emission, so later updates do not move the user away from
        // where they scrolled.
        if (needsInitialScroll) {
            val selectedIndex = formList.indexOfFirst { item -> item.isSelected }
            if (selectedIndex != -1) {
                recyclerView.scrollToPosition(selectedIndex)
            }
            // Cleared even when nothing is selected, so a later selection never triggers a jump.
            needsInitialScroll = false
        }
    }

    override fun showForms(formList: List<UiFormWithStock>, selectFormAction: (Form) -> Unit) {
        // The adapter is rebuilt only when a different callback instance arrives, so repeated
        // calls with the same lambda keep the existing adapter and only push new forms.
        if (selectFormAction != this.selectFormAction) {
            this.selectFormAction = selectFormAction
            setUpRecyclerView(selectFormAction)
        }
        formPickerViewModel.setForms(formList)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Detaching the adapter lets the RecyclerView release its view holders when the host is
        // destroyed.
        recyclerView.adapter = null
        super.onDestroy(owner)
    }

    override fun setTitle(title: String) {
        binding.bindVariable(BindingVariables.TEXT, title)
        binding.executePendingBindings()
    }
}
