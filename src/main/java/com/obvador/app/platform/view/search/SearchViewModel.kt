/*
 * Drives the search bar's two visibility flags from the query text. A blank query shows the
 * barcode scanner, if the device supports it, and hides the clear control. Any other text hides
 * the scanner and shows clear.
 */
package com.obvador.app.platform.view.search

import androidx.databinding.ObservableBoolean
import com.obvador.app.platform.domain.models.StringUtils
import com.obvador.app.platform.model.DialogMessage
import com.obvador.app.platform.view.base.BaseViewModel
import com.obvador.platform.core.extramodules.barcodescanner.isBarcodeScannerAvailable
import org.koin.core.component.KoinComponent
import javax.inject.Inject

class SearchViewModel @Inject constructor() : BaseViewModel(), SearchView, KoinComponent {

    override val barcodeScannerVisible = ObservableBoolean()
    override val clearVisible = ObservableBoolean()
    override val querySubject: io.reactivex.subjects.BehaviorSubject<String> = io.reactivex.subjects.BehaviorSubject.create()
    override val dialogMessageSubject: io.reactivex.subjects.BehaviorSubject<DialogMessage> = io.reactivex.subjects.BehaviorSubject.create()

    override fun onQueryChanged(query: CharSequence) {
        if (StringUtils.isBlank(query)) {
            updateBarcodeScannerVisible(true)
            clearVisible.set(false)
        } else {
            updateBarcodeScannerVisible(false)
            clearVisible.set(true)
        }
    }

    fun updateBarcodeScannerVisible(visible: Boolean) {
        // The flag stays false whenever isBarcodeScannerAvailable() returns false, whatever
        // visibility the caller asks for.
        barcodeScannerVisible.set(isBarcodeScannerAvailable() && visible)
    }

    /**
     * Sets the same starting state as an empty query, so the scanner shows before any text is
     * typed; clearVisible keeps its initial false.
     */
    override fun start() {
        super.start()
        updateBarcodeScannerVisible(true)
    }

}
