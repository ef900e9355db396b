/*
 * Inflates a caller-chosen data-binding layout for a product's share section and wires it to a
 * ShareViewModel. bindShareContent builds the binding, subscribes to share and error events, and
 * only then passes the content to the view model, so the observers are in place before the view
 * model holds any content. A share event opens the system chooser with a plain-text ACTION_SEND
 * intent; an error event shows a snackbar anchored to this view.
 */
package com.obvador.platform.view.product.share.ui

import android.content.Intent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obvador.app.platform.presentation.system.SnackBarView
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.view.product.detail.DataBindingVariables
import com.obvador.platform.view.product.detail.ProductDetailStrings
import com.obvador.platform.view.product.share.model.ShareContent
import com.obvador.platform.view.product.share.viewmodel.ShareViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.inject
import org.koin.java.KoinJavaComponent

open class PoqShareSectionView : ShareSectionBaseView {
    constructor(context: android.content.Context, attrs: android.util.AttributeSet) : super(context, attrs)
    /**
     * Assigned on each bindShareContent; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: ViewDataBinding

    // Falls back to the root Koin scope when no activity-scoped view model can be created
    @Suppress("UNCHECKED_CAST")
    private val shareViewModel: ShareViewModel by lazy {
        // Created on first use and kept in the activity's ViewModelStore, so views in the same
        // activity that ask for ShareViewModel this way receive the same instance.
        try {
            val activity = context.getFragmentActivity()
            val viewModelClass = ShareViewModel::class
            val factory = KoinViewModelFactory(
                viewModelClass,
                activity.getKoinScope(),
                null,
                activity.toKoinParameters(null)
            )
            // ViewModelProvider returns the instance already stored for this class, or asks the
            // Koin factory to create one and stores it.
            ViewModelProvider(
                activity.viewModelStore,
                factory,
                activity.defaultViewModelCreationExtras
            ).get(viewModelClass.java as Class<ViewModel>) as ShareViewModel
        } catch (exception: Exception) {
            KoinJavaComponent.getKoin().get<ShareViewModel>(null, context.toKoinParameters(null))
        }
    }

    private val customSnackBar: SnackBarView by inject()

    private fun observeShareRequests() {
        shareViewModel.shareContentEvents.observeWithContext(context) { shareContent ->
            val intent = buildShareIntent(shareContent)
            // Wrapping the intent in a chooser makes the system show an app picker titled with
            // shareChooserTitle each time, instead of a remembered default app.
            context.startActivity(
                Intent.createChooser(
                    intent,
                    context.getString(ProductDetailStrings.shareChooserTitle)
                )
            )
        }
    }

    /**
     * EXTRA_TEXT is the shareText string formatted with the title first and then the link; the
     * description and ids are not used in the intent.
     */
    private fun buildShareIntent(shareContent: ShareContent) = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(
            Intent.EXTRA_TEXT,
            context.getString(
                ProductDetailStrings.shareText,
                shareContent.title,
                shareContent.link
            )
        )
        // The text/plain type lets any app that accepts plain text receive the share.
        type = "text/plain"
    }

    private fun observeErrors() {
        shareViewModel.errorEvents.observeWithContext(context) {
            // Shows the errorShare message with this view as the snackbar's anchor.
            customSnackBar.showSnackBarWithAction(
                this@PoqShareSectionView,
                context.getString(ProductDetailStrings.errorShare)
            )
        }
    }

    override fun bindShareContent(shareContent: ShareContent, layout: Int) {
        setBinding(layout)
        observeShareRequests()
        observeErrors()
        shareViewModel.setShareContent(shareContent)
    }

    /**
     * The view model is bound and pending bindings run before the lifecycle owner is set; the
     * owner lets the binding follow LiveData changes from then on.
     */
    private fun setBinding(layout: Int) {
        // Runs on every bindShareContent, so a repeated call inflates the layout again and
        // replaces the previous binding reference.
        binding = inflateBinding(layout)
        binding.bindVariable(DataBindingVariables.viewModel, shareViewModel)
        binding.executePendingBindings()
        binding.setLifecycleOwner(context.getLifecycleOwner())
    }
}
