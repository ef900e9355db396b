/*
 * Contract for search screen state: observable flags for the barcode scanner and clear controls,
 * query and dialog message streams, and a query change callback.
 */
package com.obvador.app.platform.view.search

import androidx.databinding.ObservableBoolean
import com.obvador.app.platform.model.DialogMessage
import com.obvador.app.platform.view.base.Lifecycle

interface SearchView : Lifecycle {

    val barcodeScannerVisible: ObservableBoolean
    val clearVisible: ObservableBoolean
    val querySubject: io.reactivex.Observable<String>
    val dialogMessageSubject: io.reactivex.Observable<DialogMessage>

    fun onQueryChanged(query: CharSequence)
}
