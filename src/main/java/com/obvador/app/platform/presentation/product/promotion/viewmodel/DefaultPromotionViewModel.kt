/*
 * Holds bindable promotion text and derives visibility from it. setText stores the value as given
 * and marks the view visible only when the text is neither null nor empty.
 */
package com.obvador.app.platform.presentation.product.promotion.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class DefaultPromotionViewModel : PromotionViewModel {

    override val text: ObservableField<String> = ObservableField<String>()

    override val visible: ObservableBoolean = ObservableBoolean()

    override fun setText(text: String?) {
        this.text.set(text)
        this.visible.set(!text.isNullOrEmpty())
    }
}
