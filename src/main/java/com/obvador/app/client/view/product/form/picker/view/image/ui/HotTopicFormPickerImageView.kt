/*
 * A form picker that shows selectable forms as an image list. The first showForms call does the
 * one-time setup: it builds the adapter around the given select action, binds the view model,
 * attaches the layout manager and adapter, starts observing forms and registers for lifecycle
 * events. Later calls only hand the new list to the view model. The observer submits each list to
 * the adapter and scrolls to the selected form once. onDestroy detaches the adapter.
 */
package com.obvador.app.client.view.product.form.picker.view.image.ui

import com.obvador.platform.core.ui.bindVariable
import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.boxlunch.android.R
import com.obvador.platform.component.product.selection.domain.model.Form
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.view.formselection.di.imageAdapterTag
import com.obvador.platform.view.formselection.form.model.UiFormWithStock
import com.obvador.platform.view.formselection.form.picker.adapter.FormPickerListAdapter
import com.obvador.platform.view.formselection.form.picker.view.FormPickerView
import com.obvador.platform.view.formselection.form.picker.viewmodel.FormListViewModel
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

open class HotTopicFormPickerImageView
@JvmOverloads constructor(context: Context, attrs: AttributeSet?) : FormPickerView(context, attrs) {
    protected val binding: ViewDataBinding =
        inflateBinding(R.layout.formPickerImageViewLayout)
    protected val formPickerViewModel: FormListViewModel by inject()
    // The layout manager is resolved lazily by named qualifier, with this view's context as its
    // parameter.
    private val layoutManager: RecyclerView.LayoutManager by inject(named("FormPickerImage LayoutManager")) {
        parametersOf(context)
    }
    private val recyclerView: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.recycler_view)!!
    }
    private lateinit var adapter: FormPickerListAdapter<Any, *>
    // Guards the one-time setup, so the select action from the first showForms call stays in use
    // for all later calls.
    private var adapterReady = false

    override fun showForms(formList: List<UiFormWithStock>, selectFormAction: (Form) -> Unit) {
        if (!adapterReady) {
            adapter = get<FormPickerListAdapter<Any, *>>(named(imageAdapterTag)) {
                parametersOf(selectFormAction)
            }
            initBinding()
            setUpRecyclerView()
            adapterReady = true
            // The view registers for lifecycle events only after the adapter exists, so the
            // onDestroy cleanup has something to detach.
            context.getLifecycleOwner().lifecycle.addObserver(this)
        }
        // Runs on every call; the list reaches the adapter through the forms observer, not
        // directly.
        formPickerViewModel.setForms(formList)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Detaching the adapter on destroy keeps the recycler view from holding it past its
        // owner's lifetime.
        recyclerView.adapter = null
        super.onDestroy(owner)
    }

    override fun setTitle(title: String) {
        binding.bindVariable(19, title)
        binding.executePendingBindings()
    }

    private fun initBinding() {
        binding.bindVariable(21, formPickerViewModel)
        binding.executePendingBindings()
        binding.lifecycleOwner = context.getLifecycleOwner()
    }

    private fun setUpRecyclerView() {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        // Observation starts only after the adapter is assigned, because the callback uses the
        // lateinit adapter.
        observeForms()
    }
    // Scrolls to the selected form only once, on the first list received.
    private var scrollPending = true
    private fun scrollToSelected(formList: List<UiFormWithStock>) {
        if (scrollPending) {
            val selectedIndex =
                formList.indexOfFirst { it.isSelected }.takeIf { it != -1 }
            selectedIndex?.let { recyclerView.scrollToPosition(it) }
            scrollPending = false
        }
    }

    // Open so subclasses can change how form updates reach the adapter.
    protected open fun observeForms() {
        formPickerViewModel.forms.observeWithContext(context) {
            adapter.submitList(it)
            // A null list is submitted as is but scanned as empty, so no scroll happens for it.
            scrollToSelected(it.orEmpty())
        }
    }
}
