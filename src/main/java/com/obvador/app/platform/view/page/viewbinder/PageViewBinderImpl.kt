/*
 * Builds the page list with data binding and ties it to PageListViewModel. inflate creates the
 * binding, hands the view model and message view to the layout, and sets up a vertical list on the
 * adapter. It then binds the adapter to the view model's pages and the message view to its error
 * dialogs before starting the view model. onRelease releases the adapter's holders and stops the
 * view model, so the two calls go as a pair.
 */
package com.obvador.app.platform.view.page.viewbinder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.boxlunch.android.R
import com.obvador.app.platform.BindingVariables
import com.obvador.app.platform.databinding.PageListBindingBase
import com.obvador.app.platform.domain.page.models.Page
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter
import com.obvador.app.platform.presentation.page.viewmodel.PageListViewModel
import com.obvador.app.platform.presentation.system.MessageView
import javax.inject.Inject

/**
 * Inflates the page list, fills it from the view model's pages and shows its errors as dialogs.
 */
class PageViewBinderImpl @Inject constructor(
    private val activity: Activity,
    private val viewModel: PageListViewModel,
    private val adapter: RxListAdapter<Page>,
    private val messageView: MessageView
) : PageViewBinder {

    /**
     * Null until inflate runs; until then getRoot returns null and scrollToTop does nothing.
     */
    private var binding: PageListBindingBase? = null

    override fun getRoot(): View? = binding?.root

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup) {
        // Not attached to the parent: the fragment returns this root from onCreateView and the
        // system adds it.
        binding = DataBindingUtil.inflate<PageListBindingBase>(inflater, R.layout.page_list, parent, false)?.also {
            it.setVariable(BindingVariables.viewModel, viewModel)
            it.setVariable(BindingVariables.systemPresenter, messageView)
            it.recyclerView.layoutManager = LinearLayoutManager(activity)
            it.recyclerView.adapter = adapter
        }
        // These steps run even if inflation gave null, and start comes only after the adapter and
        // the message view are bound to the view model's streams.
        adapter.bindSource(viewModel.pages)
        messageView.showDialogMessages(viewModel.errorDialog)
        viewModel.start()
    }

    override fun scrollToTop() {
        binding?.recyclerView?.scrollToPosition(0)
    }

    override fun onRelease() {
        adapter.releaseHolders()
        viewModel.stop()
    }
}
