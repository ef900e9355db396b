package com.obvador.app.platform.view.product.filters

import android.content.Context
import android.content.Intent
import com.obvador.app.platform.domain.product.models.Refinement
import com.obvador.app.platform.view.base.BaseActivity

/**
 * The values of one refinement, with the current selection; the new selection comes back as the
 * result.
 */
open class FiltersSelectionActivity : BaseActivity() {

    companion object {
        const val EXTRA_REFINEMENT = "refinement"
        const val EXTRA_SELECTED = "selectedRefinement"

        @JvmStatic
        fun createIntent(context: Context, refinement: Refinement?, selected: Refinement?): Intent =
            Intent(context, FiltersSelectionActivity::class.java)
                .putExtra(EXTRA_REFINEMENT, refinement)
                .putExtra(EXTRA_SELECTED, selected)
    }
}
