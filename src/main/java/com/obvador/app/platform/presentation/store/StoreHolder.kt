/*
 * Relays each published Store to current observeStore subscribers through one shared
 * PublishSubject; stores published before someone subscribes are not replayed.
 */
package com.obvador.app.platform.presentation.store

import com.obvador.app.platform.domain.models.Store
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class StoreHolder @Inject constructor() : StoreReader, StoreWriter {

    private val storeSubject = PublishSubject.create<Store>()
    /**
     * hide() stops callers from casting the stream back to the subject and emitting into it.
     */
    private val storeObservable: Observable<Store> = storeSubject.hide()
    override fun observeStore(): Observable<Store> = storeObservable

    override fun publish(store: Store) {
        storeSubject.onNext(store)
    }
}
