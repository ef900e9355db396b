/*
 * Shows a product info section whose layout is chosen by a styled attribute and inflated at
 * construction. The first `bindToolbar` call wires the coordinator view model into that binding,
 * finds the child views, optionally sets up the shared-element enter transition and hooks the
 * video button. Both view models are fetched from the hosting activity's ViewModelStore through a
 * Koin factory, so views of the same activity share one instance. If the activity lookup throws,
 * they come from the Koin root scope instead. The gallery's images and selected index keep the
 * container's transition name current, and a layout listener caps the gallery height.
 */
package com.obvador.app.client.view.product.info.ui

import com.obvador.platform.core.ui.bindVariable
import android.app.SharedElementCallback
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.boxlunch.android.R
import com.obvador.core.presentation.livedata.PairLiveData
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.core.ui.getContainerName
import com.obvador.platform.core.ui.getFragmentActivity2
import com.obvador.platform.core.ui.getLifecycleOwner2
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.view.product.detail.ui.ProductDetailFragmentDirections
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailCoordinatorViewModel
import com.obvador.platform.view.product.detail.viewmodel.productVideoLiveData
import com.obvador.platform.view.product.gallery.base.viewmodel.GalleryViewModel
import com.obvador.platform.view.product.gallery.productgallery.ui.BaseProductGalleryView
import com.obvador.platform.view.product.info.poqdefault.ui.InfoIdsProvider
import com.obvador.platform.view.product.info.poqdefault.ui.InfoSectionBaseView
import com.obvador.platform.view.video.model.ProductVideo
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.inject
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.java.KoinJavaComponent

class HotTopicProductInfoView constructor(context: Context, attrs: AttributeSet?) :
    InfoSectionBaseView(context, attrs) {
    private lateinit var videoView: View
    private lateinit var titleView: View
    private var gallery: BaseProductGalleryView? = null
    private lateinit var binding: ViewDataBinding

    // Shared with the hosting activity; falls back to the root Koin scope when no activity is available.
    private val productDetailCoordinatorViewModel: ProductDetailCoordinatorViewModel by lazy {
        // Null qualifier and parameters ask Koin for the default, unqualified definition.
        val qualifier: Qualifier? = null
        val parameters: ParametersDefinition? = null
        try {
            val activity = context.getFragmentActivity2()
            val viewModelClass = ProductDetailCoordinatorViewModel::class
            ViewModelProvider(
                activity.viewModelStore,
                KoinViewModelFactory(
                    viewModelClass,
                    activity.getKoinScope(),
                    qualifier,
                    toKoinParameters(activity, parameters)
                ),
                activity.defaultViewModelCreationExtras
            ).get(viewModelClass.java)
        } catch (e: Exception) {
            // This instance bypasses the activity's ViewModelStore, so it is not shared through
            // that store.
            KoinJavaComponent.getKoin().scopeRegistry.rootScope.get(
                ProductDetailCoordinatorViewModel::class,
                qualifier,
                toKoinParameters(context, parameters)
            )
        }
    }

    /**
     * Resolved the same way as the coordinator, so this view reads the same images and selected
     * index as any other user of the activity's store.
     */
    private val galleryViewModel: GalleryViewModel by lazy {
        val qualifier: Qualifier? = null
        val parameters: ParametersDefinition? = null
        try {
            val activity = context.getFragmentActivity2()
            val viewModelClass = GalleryViewModel::class
            ViewModelProvider(
                activity.viewModelStore,
                KoinViewModelFactory(
                    viewModelClass,
                    activity.getKoinScope(),
                    qualifier,
                    toKoinParameters(activity, parameters)
                ),
                activity.defaultViewModelCreationExtras
            ).get(viewModelClass.java)
        } catch (e: Exception) {
            KoinJavaComponent.getKoin().scopeRegistry.rootScope.get(
                GalleryViewModel::class,
                qualifier,
                toKoinParameters(context, parameters)
            )
        }
    }

    /**
     * Ids of views kept out of the shared-element transition; resolved lazily on first use.
     */
    private val nonSharedElementTransitionViews: InfoIdsProvider by inject()

    /**
     * Makes `bindToolbar` run its setup once; later calls do nothing.
     */
    private var initialized: Boolean = false

    init {
        // The binding must exist before `bindToolbar`, because `bindViewModel` uses it without a
        // check.
        applyLayoutStyle(attrs)
    }

    private fun observeProductVideo() {
        // Holds the latest emitted video; a click before the first emission sees null and does
        // nothing.
        var productVideo: ProductVideo? = null
        productDetailCoordinatorViewModel.productDetailViewModel.productVideoLiveData().observeWithContext(context) {
            productVideo = it
        }

        videoView.setOnClickListener {
            openVideoDetail(productVideo, it)
        }
    }

    private fun openVideoDetail(productVideo: ProductVideo?, v: View) {
        // Navigates only when a video is present, using the nav controller found from this view.
        productVideo?.let { video ->
            Navigation.findNavController(this@HotTopicProductInfoView).navigate(
                ProductDetailFragmentDirections.actionToVideoFragment(video)
            )
        }
    }

    private fun findViews() {
        // Throws if the inflated layout lacks `video_view` or `title`; a missing gallery is
        // tolerated, and later gallery calls become no-ops.
        videoView = findViewById<View>(R.id.video_view)!!
        gallery = findViewById(R.id.gallery)
        titleView = findViewById<View>(R.id.title)!!
    }

    private fun applyLayoutStyle(attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ProductInfoView,
            0,
            0
        )
        // Reads index 0 of the `ProductInfoView` styleable, default 0: 0 picks the full layout,
        // and any other value picks the layout without add to cart.
        binding = if (typedArray.getInteger(0, 0) == 0) {
            inflateBinding(R.layout.productInfoViewLayout)
        } else {
            inflateBinding(R.layout.productInfoWithoutAddToCartViewLayout)
        }
    }

    private fun setupGallerySharedTransition(containerName: String) {
        // The shimmer is hidden unconditionally, and the non-null assertion throws if the layout
        // has none.
        findViewById<View>(R.id.gallery_shimmer)!!.visibility = View.GONE

        findViewById<View?>(R.id.product_info_view_container)?.let { container ->
            container.transitionName = getContainerName(containerName)
            PairLiveData(galleryViewModel.images, galleryViewModel.selectedIndex).observeWithContext(container.context) {
                // An out-of-range index leaves the previous name: with 3 images and index 5,
                // `getOrNull` gives null and nothing changes.
                it.first.getOrNull(it.second)?.let { image ->
                    container.transitionName =
                        getContainerName(image)
                }
            }
        }

        // Hidden up front so that only shared elements show while the transition starts.
        nonSharedElementTransitionViews.ids.forEach { id ->
            findViewById<View?>(id)?.visibility = View.INVISIBLE
        }

        // Replaces any enter callback the activity already had.
        context.getFragmentActivity2().setEnterSharedElementCallback(object : SharedElementCallback() {
            override fun onSharedElementStart(
                names: MutableList<String>?,
                instances: MutableList<View>?,
                snapshots: MutableList<View>?
            ) {
                super.onSharedElementStart(names, instances, snapshots)
                // Views outside the shared transition are hidden if shown, otherwise faded in.
                nonSharedElementTransitionViews.ids.forEach { id ->
                    findViewById<View?>(id)?.apply {
                        // Views hidden at setup fade from 0 to 1 alpha over 500 ms; a view still
                        // visible at a later start is hidden instead.
                        visibility = if (visibility == View.VISIBLE) {
                            View.INVISIBLE
                        } else {
                            alpha = 0f
                            animate()
                                .alpha(1f)
                                .setDuration(500)
                            View.VISIBLE
                        }
                    }
                }
            }
        })
    }

    private fun bindViewModel() {
        // 21 is the data-binding variable id of the view model
        binding.bindVariable(21, productDetailCoordinatorViewModel)
        // Applies the bound values now rather than on the next frame.
        binding.executePendingBindings()
        binding.lifecycleOwner = context.getLifecycleOwner2()
    }

    override fun bindToolbar(toolbar: Toolbar, scrollView: NestedScrollView, containerName: String?) {
        if (!initialized) {
            initialized = true
            bindViewModel()
            // Must run before `observeProductVideo`, which reads the lateinit `videoView` and
            // would throw if it were not yet assigned.
            findViews()
            containerName?.let {
                setupGallerySharedTransition(containerName)
            }
            observeProductVideo()

            // Passes the container name through even when it is null.
            gallery?.setLoading(containerName)
        }
    }

    /**
     * Adds a new listener on every call, and none is removed, so it runs on each layout pass.
     */
    override fun setParentHeight(parent: View) {
        parent.viewTreeObserver.addOnGlobalLayoutListener {
            // A zero height means the root is not laid out yet. Example: root 1200, parent 1000
            // and title 150 give a gallery max height of 850.
            if (binding.root.height != 0) {
                if (binding.root.height > parent.height) {
                    gallery?.setMaxHeight(parent.height - titleView.height)
                }
            }
        }
    }
}
