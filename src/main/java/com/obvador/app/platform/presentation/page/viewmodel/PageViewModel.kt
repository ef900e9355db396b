/*
 * Contract for a Page row view model that exposes just an observable title for binding.
 */
package com.obvador.app.platform.presentation.page.viewmodel

import androidx.databinding.ObservableField
import com.obvador.app.platform.domain.page.models.Page
import com.obvador.app.platform.presentation.base.adapter.ItemViewModel

interface PageViewModel : ItemViewModel<Page> {

    val title: ObservableField<String>

}
