/*
 * Adds a checkout panel setter that writes the enabled flag into the panel's binding.
 */
package com.obvador.app.client.view.cart

import android.content.Context
import android.util.AttributeSet
import com.obvador.platform.core.ui.setVariable as setBindingVariable
import com.obvador.platform.view.checkout.cart.ui.PoqCheckoutPanelView

class HotTopicCheckoutPanelView(context: Context, attrs: AttributeSet?) :
    PoqCheckoutPanelView(context, attrs) {

    fun setIsCheckoutEnabled(enabled: Boolean) {
        // 9 is the binding variable id of the checkout enabled flag
        binding.setBindingVariable(9, enabled)
        // Applies the change now instead of at the next scheduled binding pass.
        binding.executePendingBindings()
    }
}
