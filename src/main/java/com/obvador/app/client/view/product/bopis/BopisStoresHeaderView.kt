package com.obvador.app.client.view.product.bopis

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.boxlunch.android.R

/**
 * The header of the bopis stores screen.
 */
class BopisStoresHeaderView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * The product name label.
     */
    private val nameLabel: TextView by lazy { findViewById<TextView>(R.id.bopis_stores_header_name_label)!! }

    private val formLabel: TextView by lazy { findViewById<TextView>(R.id.bopis_stores_header_form_label)!! }

    init {
        // Inflates into this layout, so the lazy label lookups only succeed after init.
        View.inflate(context, R.layout.view_bopis_stores_header, this)

        resources.getDimensionPixelOffset(R.dimen.dimen_double).let {
            setPadding(it, it, it, it)
        }
    }

    /**
     * Sets the details on the header.
     *
     * @param name the product name.
     * @param size the variant size.
     * @param color the variant color.
     */
    fun setDetails(
        name: String?,
        size: String?,
        color: String?
    ) {
        nameLabel.text = name

        // A null color or size is left out, so only the known values get a line.
        formLabel.text = listOfNotNull(color, size).joinToString("\n")
    }
}
