/*
 * Declares a screen of pages: a stream of page lists, a loading flag and a stream of error
 * dialogs, with the start callback it inherits from Lifecycle.
 */
package com.obvador.app.platform.presentation.page.viewmodel

import androidx.databinding.ObservableBoolean
import com.obvador.app.platform.domain.page.models.Page
import com.obvador.app.platform.model.DialogMessage
import com.obvador.app.platform.view.base.Lifecycle
import io.reactivex.Observable

interface PageListViewModel : Lifecycle {

    val pages: Observable<List<Page>>

    val loading: ObservableBoolean

    val errorDialog: Observable<DialogMessage>

}
