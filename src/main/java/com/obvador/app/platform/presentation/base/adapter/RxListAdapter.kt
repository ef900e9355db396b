package com.obvador.app.platform.presentation.base.adapter

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * [RecyclerView.Adapter] base that only displays a list of items made of type [T].
 * Items are received by an [Observable]
 *
 */
open class RxListAdapter<T>(viewHolderFactory: ViewHolderFactory<T>) :
    ViewHolderAdapter<T>(viewHolderFactory) {

    /**
     * Holds the source subscriptions so releaseHolders can drop them.
     */
    private val disposables = CompositeDisposable()

    /**
     * Each call adds a subscription without removing earlier ones, so several sources can all
     * replace items.
     */
    open fun bindSource(adapterSource: Observable<List<T>>) {

        disposables.add(adapterSource.subscribe { replaceItems(it) })
    }

    override fun releaseHolders() {
        super.releaseHolders()
        // Subscriptions end after the holders are released; the disposables can still take new
        // sources.
        disposables.clear()
    }
}
