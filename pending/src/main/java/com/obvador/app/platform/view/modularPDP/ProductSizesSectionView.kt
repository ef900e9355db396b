/*
 * Binds a SizesViewModel to the sizes layout and passes product updates on to it.
 */
package com.obvador.app.platform.view.modularPDP

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import com.obvador.app.platform.model.catalog.product.Product
import com.obvador.pdp.BR
import com.obvador.pdp.R
import com.obvador.platform.core.ui.BindingHelper
import com.obvador.platform.core.ui.BindingInflater

open class ProductSizesSectionView(context: Context, attrs: AttributeSet?) : BaseSectionView(context, attrs) {

    private val binding: ViewDataBinding = BindingInflater.inflateBinding(this, R.layout.product_sizes_section_view)

    /**
     * The setter only binds; it does not replay any product set earlier.
     */
    var viewModel: SizesViewModel? = null
        set(value) {
            field = value

            BindingHelper.bindVariable(binding, BR.viewModel, field)
        }

    /**
     * A null product, or no view model, makes this a no-op, so assign viewModel before calling it.
     */
    open fun setProduct(product: Product?) {
        product?.let { viewModel?.updateProduct(product) }
    }
}
