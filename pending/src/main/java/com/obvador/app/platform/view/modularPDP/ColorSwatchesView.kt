/*
 * Shows a product's colour swatches: it inflates its layout with data binding, passes the view
 * model into the binding, forwards product updates to that view model, and exposes the
 * scrollable's colour selections through colorObservable.
 */
package com.obvador.app.platform.view.modularPDP

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import com.obvador.app.platform.domain.product.model.ColorSwatchSelection
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.view.product.colorSwatch.ColorSwatchesScrollable
import com.obvador.pdp.BR
import com.obvador.pdp.R
import com.obvador.platform.core.ui.BindingHelper
import com.obvador.platform.core.ui.BindingInflater

open class ColorSwatchesView(context: Context, attrs: AttributeSet?) : BaseSectionView(context, attrs) {
    /**
     * Must stay declared before colorSwatchesScrollable, because that view can only be found after
     * this inflation.
     */
    protected val binding: ViewDataBinding = BindingInflater.inflate(this, R.layout.view_color_swatches)

    protected val colorSwatchesScrollable: ColorSwatchesScrollable =
        findViewById(R.id.color_swatches_scrollable)

    var viewModel: DescriptionViewModel? = null
        set(value) {
            field = value
            BindingHelper.setVariable(binding, BR.viewModel, value)
        }

    val colorObservable: i.a.l_2<ColorSwatchSelection>
        get() = colorSwatchesScrollable.getColorObservable()

    /**
     * A null product, or no view model set yet, leaves the view unchanged.
     */
    open fun setProduct(product: Product?) {
        product?.let { viewModel?.updateProduct(product) }
    }
}
