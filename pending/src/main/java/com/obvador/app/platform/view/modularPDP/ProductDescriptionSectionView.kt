/*
 * Description section of the product page. It binds a DescriptionViewModel into its inflated
 * layout and sizes the description text from the description_max_lines setting.
 */
package com.obvador.app.platform.view.modularPDP

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.obvador.app.platform.config.FeatureChecker
import com.obvador.app.platform.data.model.product.Product
import com.obvador.pdp.BR
import com.obvador.pdp.R
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.core.ui.inflate

open class ProductDescriptionSectionView(context: Context, attrs: AttributeSet?) : BaseSectionView(context, attrs) {

    var viewModel: DescriptionViewModel? = null
        set(value) {
            field = value
            binding.bindVariable(BR.viewModel, value)
        }

    protected val binding: ViewDataBinding = inflate(R.layout.view_product_description_section)

    protected val description: TextView = findViewById(R.id.product_description_section_view_description)

    init {
        applyMaxLines()
    }

    private fun applyMaxLines() {
        val maxLines = FeatureChecker.getInstance().getInteger(context, R.integer.description_max_lines)

        // A positive value, e.g. 3, fixes the text at exactly three lines and truncates with an
        // end ellipsis. Zero or a negative value removes both limits and the ellipsis.
        if (maxLines > 0) {
            description.maxLines = maxLines
            description.minLines = maxLines
            description.ellipsize = TextUtils.TruncateAt.END
        } else {
            description.maxLines = Integer.MAX_VALUE
            description.minLines = 0
            description.ellipsize = null
        }
    }

    /**
     * A null product is ignored, and nothing happens while no view model has been assigned.
     */
    open fun setProduct(product: Product?) = with(product) {
        if (this != null) {
            viewModel?.setProduct(this)
        }
    }
}
