/*
 * RecyclerView that owns its adapter and the Rx subscriptions feeding it. bindAdapter subscribes
 * to full category lists, which are stored and pushed to the adapter, and to single-category
 * updates. Each update notifies that item's row and then re-pushes the stored list. Calling clear
 * before bindAdapter throws, because the adapter is late-initialised.
 */
package com.obvador.app.platform.view.category

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.obvador.app.platform.presentation.base.adapter.ViewHolderAdapter
import com.obvador.app.platform.presentation.category.model.PresentationCategory
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class CategoriesRecyclerView(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Two-argument form for XML inflation, because Java does not see the defaulted primary
     * constructor as overloads.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, defStyleAttr = 0)

    private val disposables = CompositeDisposable()
    private lateinit var customAdapter: ViewHolderAdapter<PresentationCategory>
    private var categories: List<PresentationCategory> = emptyList()

    fun clear() {
        // CompositeDisposable.clear leaves the container usable, so bindAdapter can subscribe
        // again afterwards.
        disposables.clear()
        customAdapter.releaseHolders()
    }

    fun bindAdapter(
            adapter: ViewHolderAdapter<PresentationCategory>,
            categoriesObservable: Observable<List<PresentationCategory>>,
            categoryStatusObservable: Observable<PresentationCategory>
    ) {
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        this.customAdapter = adapter
        setAdapter(adapter)
        // The subscriptions set no scheduler, so items are applied on whatever thread the
        // observables emit on.
        disposables.addAll(
                categoriesObservable.subscribe { applyCategories(it) },
                categoryStatusObservable.subscribe { updateCategory(it) }
        )
    }

    private fun applyCategories(categories: List<PresentationCategory>) {
        this.categories = categories
        this.customAdapter.replaceItems(this.categories)
    }

    private fun updateCategory(category: PresentationCategory) {
        refreshCategoryItem(category)
        this.customAdapter.replaceItems(this.categories)
    }

    private fun refreshCategoryItem(category: PresentationCategory) {
        val itemIndex = customAdapter.indexOf(category)
        customAdapter.notifyItemChanged(itemIndex)
    }
}
