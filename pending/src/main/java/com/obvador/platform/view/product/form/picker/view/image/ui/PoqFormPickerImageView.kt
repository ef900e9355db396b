/*
 * Shows the picker's form items in a RecyclerView, with FormPickerViewModel as the source of the
 * list. The first showForms call does one-time setup. It resolves an adapter for the image
 * qualifier with the selection callback, binds the view model and lifecycle owner to the layout,
 * attaches layout manager and adapter, starts observing forms() and adds this view as an observer
 * of the context's lifecycle. Every call then passes its list to submitForms. Each emitted list
 * goes into the adapter, and the first one also moves the recycler to its selected item.
 */
package com.obvador.platform.view.product.form.picker.view.image.ui

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.o
import androidx.recyclerview.widget.RecyclerView
import app.platform.feature.domain.product.form.model.entity.FormItem
import app.platform.feature.product.form.di.QUALIFIER_FORM_PICKER_IMAGE_ADAPTER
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

open class PoqFormPickerImageView(context: Context, attrs: AttributeSet?) : FormPickerView(context, attrs) {

    /**
     * Inflated during construction, so the layout already exists when the lazy recyclerView lookup
     * first runs.
     */
    protected val binding: ViewDataBinding = inflate(DetailLayouts.formPickerImage)

    protected val formPickerViewModel by inject<FormPickerViewModel>()

    /**
     * Resolved by name with the view's context as a parameter, and only when setUpRecyclerView
     * first reads it.
     */
    private val layoutManager: RecyclerView.LayoutManager by inject(named("FormPickerImage LayoutManager")) {
        parametersOf(context)
    }

    /**
     * Assigned in the first showForms call before setUpRecyclerView, which starts the observer
     * that reads it.
     */
    private lateinit var adapter: FormAdapter<Any, *>
    /**
     * Keeps setup to one run, so repeated showForms calls neither resolve a new adapter nor add a
     * second observer. The adapter therefore keeps the first call's selectFormAction.
     */
    private var initialized = false
    // Only the first list received scrolls to the selected form.
    private var pendingScroll = true
    private val recyclerView: RecyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView) }
    private fun scrollToSelectedForm(formList: List<FormListItem>) {
        if (pendingScroll) {
            // Finds the first selected item; for items [a, b(selected), c] this gives 1, and with
            // no selection it gives -1 and nothing moves.
            val idx = formList.indexOfFirst { it.selected }
            if (idx != -1) recyclerView.p1(idx)
            // Cleared even when no item is selected, so a later list that has a selection does not
            // reposition the recycler.
            pendingScroll = false
        }
    }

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
        // Detaches the adapter from the recycler before the parent handles the same callback.
        recyclerView.setAdapter(null)
        super.h(owner)
    }

    override fun showForms(formList: List<FormListItem>, selectFormAction: (FormItem) -> Unit) {
        if (!initialized) {
            adapter = get(named(QUALIFIER_FORM_PICKER_IMAGE_ADAPTER)) {
                parametersOf(selectFormAction)
            }
            // Runs after the adapter is assigned, because setUpRecyclerView reads it.
            bindViewModel()
            setUpRecyclerView()
            initialized = true
            context.findLifecycle().addObserver(this)
        }
        // Runs on every call; the list reaches the adapter through the observer that setup
        // registered.
        formPickerViewModel.submitForms(formList)
    }

    protected open fun observeForms() {
        formPickerViewModel.forms().observe(context) {
            adapter.submitList(it)
            // Runs after submitList so the scroll check uses the list just handed to the adapter.
            scrollToSelectedForm(it)
        }
    }

    override fun setTitle(title: String) {
        binding.bindVariable(DetailBindingVariables.title, title)
        binding.N()
    }
}
