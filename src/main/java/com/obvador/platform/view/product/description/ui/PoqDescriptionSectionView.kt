/*
 * Shows a product's description section through an inflated data-binding layout backed by a lazily
 * obtained DescriptionSectionViewModel. setUp is the entry point: it stores the Description, binds
 * the view model and lifecycle owner, wires the full-description button, then hands the
 * Description to the view model, whose LiveData feeds the layout. The button opens an HTML content
 * screen with the Description's html. The view model is first touched inside setUp, so its
 * fragment or activity lookup happens then rather than at construction.
 */
package com.obvador.platform.view.product.description.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.component.product.detail.domain.model.Description
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.setButtonClassName
import com.obvador.platform.core.ui.navigation.navigateFromView
import com.obvador.platform.view.product.description.viewmodel.DescriptionSectionViewModel
import com.obvador.platform.view.product.detail.DataBindingVariables
import com.obvador.platform.view.product.detail.R
import com.obvador.platform.view.product.detail.ui.ProductDetailFragmentDirections
import org.koin.android.ext.android.getKoinScope
import org.koin.java.KoinJavaComponent

open class PoqDescriptionSectionView(
    context: Context,
    attrs: AttributeSet?
) : BaseDescriptionSectionView(context, attrs) {

    /**
     * Initialized during construction, before setUp; bindClickListener later expects
     * full_description_button from this layout to be found through this view's findViewById.
     */
    protected val binding: ViewDataBinding = inflateBinding(R.layout.description_section)

    // Resolved from the hosting fragment, then the activity, then the root Koin scope.
    @Suppress("UNCHECKED_CAST")
    protected val descriptionSectionViewModel: DescriptionSectionViewModel by lazy {
        try {
            // The !! turns a missing hosting fragment into an exception, which the catch below
            // treats as the signal to fall back to the activity.
            val fragment = findNavHostChildFragment(context)!!
            val viewModelClass = DescriptionSectionViewModel::class
            // ViewModelProvider returns the instance already held in the fragment's store for this
            // class, so section views under one fragment share it.
            ViewModelProvider(
                fragment.viewModelStore,
                KoinViewModelFactory(viewModelClass, fragment.getKoinScope(), null, context.toKoinParameters(null)),
                fragment.defaultViewModelCreationExtras
            ).get(viewModelClass.java as Class<ViewModel>) as DescriptionSectionViewModel
        } catch (ex: Exception) {
            try {
                val activity = getFragmentActivity(context)
                val viewModelClass = DescriptionSectionViewModel::class
                ViewModelProvider(
                    activity.viewModelStore,
                    KoinViewModelFactory(viewModelClass, activity.getKoinScope(), null, activity.toKoinParameters(null)),
                    activity.defaultViewModelCreationExtras
                ).get(viewModelClass.java as Class<ViewModel>) as DescriptionSectionViewModel
            } catch (ex2: Exception) {
                // Last resort when neither a fragment nor an activity lookup succeeds: resolved
                // straight from the root Koin scope, outside any ViewModelStore.
                KoinJavaComponent.getKoin().scopeRegistry.rootScope.get<DescriptionSectionViewModel>(
                    DescriptionSectionViewModel::class,
                    null,
                    context.toKoinParameters(null)
                )
            }
        }
    }

    private var productDetail: Description? = null

    override fun setUp(productDetail: Description?) {
        this.productDetail = productDetail
        bindData()
        bindClickListener()
        descriptionSectionViewModel.updateProductDetail(productDetail)
    }

    private fun bindData() {
        binding.bindVariable(DataBindingVariables.viewModel, descriptionSectionViewModel)
        // Runs the bindings at once with the view model just set; LiveData-backed expressions only
        // start observing after lifecycleOwner is assigned.
        binding.executePendingBindings()
        binding.lifecycleOwner = getLifecycleOwner(context)
    }

    /**
     * setOnClickListener replaces any earlier listener, so repeated setUp calls do not stack
     * handlers.
     */
    private fun bindClickListener() {
        val button = findViewById<View>(R.id.full_description_button)!!
        button.setButtonClassName()
        button.setOnClickListener {
            openFullDescription(button)
        }
    }

    private fun openFullDescription(button: View) {
        // Does nothing unless both the stored Description and its html are non-null; the screen
        // title comes from a string resource.
        productDetail?.let { detail ->
            detail.html?.let { html ->
                val args = ProductDetailFragmentDirections.actionToHtmlContentFragment(
                    html,
                    button.resources.getString(R.string.title_full_description)
                )

                button.navigateFromView(R.id.full_description_action, args)
            }
        }
    }
}
