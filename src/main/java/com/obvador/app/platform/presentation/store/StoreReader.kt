/*
 * Read side of the store relay, exposing the stream of published Store values.
 */
package com.obvador.app.platform.presentation.store

import com.obvador.app.platform.domain.models.Store
import io.reactivex.Observable

interface StoreReader {

    fun observeStore(): Observable<Store>
}
