/*
 * Declares a banner row for a Page: observable title and description text, a flag for whether a
 * description exists, and the click action.
 */
package com.obvador.app.platform.presentation.page.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.platform.domain.page.models.Page
import com.obvador.app.platform.presentation.base.adapter.ItemViewModel

interface PageBannerViewModel : ItemViewModel<Page> {

    val title: ObservableField<String>

    val description: ObservableField<String>

    val hasDescription: ObservableBoolean

    fun onBannerClick()

}
