package com.obvador.app.platform.presentation.store

import com.obvador.app.platform.domain.models.Store
import io.reactivex.Observable
import io.reactivex.subjects.b
import javax.inject.Inject

class StoreHolder @Inject constructor() : StoreReader, StoreWriter {

    /**
     * Subject fed by publish; observers see stores published through this holder.
     */
    private val storeSubject = b.B0<Store>()
    /**
     * Readers get this derived Observable, not the subject itself, so they cannot push stores.
     */
    private val storeObservable: Observable<Store> = storeSubject.W()
    override fun observeStore(): Observable<Store> = storeObservable

    /**
     * Every call is forwarded to all current observers, with no deduplication of equal stores.
     */
    override fun publish(store: Store) {
        storeSubject.e(store)
    }
}
