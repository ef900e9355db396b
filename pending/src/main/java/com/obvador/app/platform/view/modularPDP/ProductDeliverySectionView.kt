/*
 * Delivery section of the product page: it binds a DeliveryViewModel into its inflated layout and
 * hides itself entirely when the delivery_enabled feature flag is off.
 */
package com.obvador.app.platform.view.modularPDP

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import com.obvador.app.platform.config.FeatureChecker
import com.obvador.pdp.BR
import com.obvador.pdp.R
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.core.ui.inflate

open class ProductDeliverySectionView(context: Context, attrs: AttributeSet?) : BaseSectionView(context, attrs) {

    var viewModel: DeliveryViewModel? = null
        set(value) {
            // Every assignment, including null, rebinds the layout's viewModel variable.
            field = value
            binding.bindVariable(BR.viewModel, value)
        }

    protected val binding: ViewDataBinding = inflate(R.layout.view_product_delivery_section)

    init {
        if (!FeatureChecker.getInstance().isEnabled(context, R.bool.delivery_enabled)) {
            visibility = GONE
        }
    }

}
