/*
 * The simplest Page row view model: it shows only the page title, copied in on every onBind.
 */
package com.obvador.app.platform.presentation.page.viewmodel

import androidx.databinding.ObservableField
import com.obvador.app.platform.domain.page.models.Page

class PageTitleViewModel : PageViewModel {

    override val title: ObservableField<String> = ObservableField()

    override fun onBind(model: Page) {
        title.set(model.title)
    }

}
