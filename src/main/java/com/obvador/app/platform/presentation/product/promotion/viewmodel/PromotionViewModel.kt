/*
 * Declares bindable promotion text and visibility, both driven through setText, which accepts
 * null.
 */
package com.obvador.app.platform.presentation.product.promotion.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

interface PromotionViewModel {
    val text: ObservableField<String>
    val visible: ObservableBoolean

    fun setText(text: String?)
}
