/*
 * Joins StoreSelectionSink and StoreSelectionObservable so that a selection made through
 * selectStore reaches every current observer.
 */
package com.obvador.app.client.domain.interactor

import com.obvador.app.client.domain.model.BopisStore
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class StoreSelectionRelay : StoreSelectionSink, StoreSelectionObservable {

    /**
     * A PublishSubject keeps no history, so a subscriber only receives selections made after it
     * subscribes.
     */
    private val storePs = PublishSubject.create<Pair<String, BopisStore?>>()

    /**
     * hide() stops observers from casting the stream back to the subject and emitting into it.
     */
    override fun observeStoreSelection(): Observable<Pair<String, BopisStore?>> =
        storePs.hide()

    override fun selectStore(itemId: String, store: BopisStore?) {
        storePs.onNext(itemId to store)
    }
}
