/*
 * Binds a SizeGuideViewModel to the size-guide layout and forwards size-guide text to it. The
 * whole section is hidden at construction when the size-guide feature flag is off.
 */
package com.obvador.app.platform.view.modularPDP

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import com.obvador.app.platform.util.FeatureChecker
import com.obvador.pdp.BR
import com.obvador.pdp.R
import com.obvador.platform.core.ui.BindingHelper
import com.obvador.platform.core.ui.BindingInflater

open class SizeGuideSectionView(context: Context, attrs: AttributeSet?) : BaseSectionView(context, attrs) {

    protected val binding: ViewDataBinding = BindingInflater.inflateBinding(this, R.layout.size_guide_section_view)

    var viewModel: SizeGuideViewModel? = null
        set(value) {
            field = value

            BindingHelper.bindVariable(binding, BR.viewModel, field)
        }

    init {
        // The flag is read only here, so a later change does not show or hide an existing view.
        if (!FeatureChecker.getInstance().isFeatureEnabled(getContext(), R.bool.enable_size_guide_section)) {
            visibility = View.GONE
        }
    }

    fun setSizeGuide(sizeGuide: String?) {
        // Null text is passed through to the view model, unlike the product in the sizes section;
        // with no view model the call does nothing.
        viewModel?.updateSizeGuide(sizeGuide)
    }

}
