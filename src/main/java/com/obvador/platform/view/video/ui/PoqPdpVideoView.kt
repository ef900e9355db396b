/*
 * Inflates the PDP video layout as a data binding and lazily obtains a
 * ProductVideoTrackingViewModel. In setUp it binds that view model into the layout, asks it to
 * track the given ProductVideo and passes the video's data to the inner VideoView. The view model
 * is created on its first use, which is in setUp, so the context must already be attached to its
 * host by then.
 */
package com.obvador.platform.view.video.ui

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.core.ui.findComponentActivity
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.view.product.detail.DataBindingVariables
import com.obvador.platform.view.product.detail.ProductDetailIds
import com.obvador.platform.view.product.detail.ProductDetailLayouts
import com.obvador.platform.view.video.model.ProductVideo
import com.obvador.platform.view.video.viewmodel.ProductVideoTrackingViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.java.KoinJavaComponent.getKoin

/**
 * PDP VIDEO implementation for [PdpVideoView]. It inflates the [ProductDetailLayouts.PDP_VIDEO]
 */
open class PoqPdpVideoView : PdpVideoView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    // Resolved from the hosting fragment first, then the activity, then the Koin root scope
    protected val pdpVideoViewModel: ProductVideoTrackingViewModel by lazy {
        // Any exception here, including the !! when no nav host child fragment is found, falls
        // through to the activity-scoped attempt.
        try {
            val fragment = context.findNavHostChildFragment()!!
            val viewModelClass = ProductVideoTrackingViewModel::class
            val factory = KoinViewModelFactory(
                viewModelClass,
                fragment.getKoinScope(),
                null,
                context.toKoinParameters(null)
            )
            // Because the lookup goes through the fragment's ViewModelStore, repeated lookups in
            // that fragment return the same instance.
            ViewModelProvider(fragment.viewModelStore, factory, fragment.defaultViewModelCreationExtras)
                .get(viewModelClass.java)
        } catch (e: Exception) {
            try {
                val activity = findComponentActivity(context)
                val viewModelClass = ProductVideoTrackingViewModel::class
                val factory = KoinViewModelFactory(
                    viewModelClass,
                    activity.getKoinScope(),
                    null,
                    activity.toKoinParameters(null)
                )
                ViewModelProvider(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)
                    .get(viewModelClass.java)
            } catch (e: Exception) {
                // This is the last resort when both the fragment and the activity lookups throw;
                // the view model is resolved straight from the Koin root scope.
                getKoin().scopeRegistry.rootScope.get<ProductVideoTrackingViewModel>(
                    ProductVideoTrackingViewModel::class,
                    null,
                    context.toKoinParameters(null)
                )
            }
        }
    }

    /**
     * The layout is inflated during construction, so its child views exist before the lazy
     * videoView lookup.
     */
    protected val binding: ViewDataBinding = inflateBinding(ProductDetailLayouts.PDP_VIDEO)

    private val videoView by lazy {
        findViewById<VideoView>(ProductDetailIds.VIDEO_VIEW)!!
    }

    private fun bindViewModel() {
        binding.bindVariable(DataBindingVariables.viewModel, pdpVideoViewModel)
        // The variable is applied at once rather than on the next frame, and the lifecycle owner
        // is then set so LiveData bindings can observe.
        binding.executePendingBindings()
        binding.lifecycleOwner = context.getLifecycleOwner()
    }

    override fun setUp(productVideo: ProductVideo) {
        bindViewModel()

        pdpVideoViewModel.trackProductVideo(productVideo)
        videoView.setUp(productVideo.videoData)
    }
}
