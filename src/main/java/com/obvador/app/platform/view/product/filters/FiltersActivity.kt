package com.obvador.app.platform.view.product.filters

import android.content.Context
import android.content.Intent
import com.obvador.app.platform.domain.product.models.Filter
import com.obvador.app.platform.view.base.BaseActivity

/**
 * The filters of a product list; the chosen filter comes back as the result.
 */
open class FiltersActivity : BaseActivity() {

    companion object {
        const val EXTRA_FILTER = "filter"

        @JvmStatic
        fun createIntent(context: Context, filter: Filter?): Intent =
            Intent(context, FiltersActivity::class.java).putExtra(EXTRA_FILTER, filter)
    }
}
