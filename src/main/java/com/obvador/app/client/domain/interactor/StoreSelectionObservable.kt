/*
 * Lets callers observe store selections as pairs of item id and store.
 */
package com.obvador.app.client.domain.interactor

import com.obvador.app.client.domain.model.BopisStore
import io.reactivex.Observable

interface StoreSelectionObservable {
    fun observeStoreSelection(): Observable<Pair<String, BopisStore?>>
}
