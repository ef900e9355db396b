/*
 * Shows a bottom sheet listing product sizes and reports the tapped index back once. newInstance
 * must build it: it packs the sizes into the arguments bundle and sets the listener, view model
 * factory and a fresh subject. Each row's view model gets that shared subject; onCreateView
 * subscribes to it before filling the list, and the first emitted index goes to the listener and
 * dismisses the sheet. Dismissing clears the subscription.
 */
package com.obvador.app.platform.view.product.size

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.domain.product.models.ProductSize
import com.obvador.app.platform.presentation.base.adapter.BaseListAdapter
import com.obvador.app.platform.presentation.base.adapter.BindingViewHolder
import com.obvador.app.platform.presentation.product.size.factory.SizeViewModelFactory
import com.obvador.sizeselector.SizeSelectorIds
import com.obvador.sizeselector.SizeSelectorLayouts
import com.obvador.sizeselector.SizeSelectorSdkVersions

class SizeSelectorBottomSheet : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {

    /**
     * Set only by newInstance; an instance recreated by the system without it closes in onCreateView.
     */
    private lateinit var sizeSelectorListener: SizeSelectorListener
    /**
     * Hands each row a view model wired to indexSubject; set only by newInstance, like the
     * listener.
     */
    private lateinit var sizeItemViewModelFactory: SizeViewModelFactory
    /**
     * Shared by all rows as the channel for selected indices; a PublishSubject delivers only to
     * current subscribers, so items emitted before subscribeIndexChanges runs are not seen.
     */
    private lateinit var indexSubject: io.reactivex.subjects.PublishSubject<Int>

    /**
     * Holds the index subscription so onDismiss can drop it.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    private fun inflateItemView(parent: ViewGroup, @LayoutRes layoutId: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)

    private fun createAdapter(): BaseListAdapter<ProductSize> = object : BaseListAdapter<ProductSize>() {

        // The viewType parameter is ignored; every row uses the same size item layout.
        override fun onCreateViewHolder(parent: ViewGroup, @LayoutRes viewType: Int): BindingViewHolder<ProductSize> =
            BindingViewHolder(
                inflateItemView(parent, SizeSelectorLayouts.listItemSizeLayout),
                SizeSelectorSdkVersions.minSdkVersion,
                sizeItemViewModelFactory.createViewModel(indexSubject)
            )
    }

    private fun subscribeIndexChanges() {
        disposables.add(indexSubject.subscribe { index ->
            sizeSelectorListener.onSizeSelected(index)
            // Dismissing leads to onDismiss, which clears this subscription, so later emissions
            // reach no listener.
            dismiss()
        })
    }

    private fun setupRecycler(view: View) {
        val recyclerView: RecyclerView = view.findViewById<RecyclerView>(SizeSelectorIds.sizeListId)!!
        recyclerView.layoutManager = LinearLayoutManager(context)

        val adapter = createAdapter()
        recyclerView.adapter = adapter
        @Suppress("UNCHECKED_CAST")
        adapter.replaceItems(arguments!!.getSerializable("sizes") as ArrayList<ProductSize>)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Clearing rather than disposing keeps the container usable should the sheet subscribe
        // again.
        disposables.clear()
        super.onDismiss(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView: View = inflater.inflate(SizeSelectorLayouts.sizeSelectorRootLayout, container, false)
        // Recreated by the system (a rotation) without newInstance's listener: nothing to report to.
        if (!::sizeSelectorListener.isInitialized) return rootView.also { dismiss() }
        subscribeIndexChanges()
        setupRecycler(rootView)
        return rootView
    }

    companion object {

        fun newInstance(
            productSizes: List<ProductSize>,
            sizeItemViewModelFactory: SizeViewModelFactory,
            sizeSelectorListener: SizeSelectorListener
        ): SizeSelectorBottomSheet {
            val args = Bundle()
            args.putSerializable("sizes", ArrayList(productSizes))
            return SizeSelectorBottomSheet().apply {
                arguments = args
                this.sizeSelectorListener = sizeSelectorListener
                this.sizeItemViewModelFactory = sizeItemViewModelFactory
                this.indexSubject = io.reactivex.subjects.PublishSubject.create()
            }
        }

    }

}
