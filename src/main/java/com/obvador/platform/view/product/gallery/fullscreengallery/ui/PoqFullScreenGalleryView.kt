/*
 * Builds the full-screen gallery screen: it inflates its layout, binds the GalleryViewModel,
 * attaches the pager's adapter and the page indicator, and makes the close button pop the
 * navigation back stack. The selected page lives in galleryViewModel.selectedIndex; the page
 * listener writes it and the shared-element callback reads it to find the photo to animate.
 * initialize is the entry point, called by the hosting fragment once the view is inflated, and
 * each call also records a view through the tracker.
 */
package com.obvador.platform.view.product.gallery.fullscreengallery.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.app.SharedElementCallback
import androidx.databinding.ViewDataBinding
import androidx.navigation.Navigation
import androidx.viewpager.widget.ViewPager
import com.github.chrisbanes.photoview.PhotoView
import com.obvador.core.ui.view.pageindicator.PoqPageIndicator
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.getViewModel
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.view.product.detail.DataBindingVariables
import com.obvador.platform.view.product.detail.ProductDetailIds
import com.obvador.platform.view.product.detail.ProductDetailLayouts
import com.obvador.platform.view.product.gallery.base.viewmodel.GalleryViewModel
import com.obvador.platform.view.product.gallery.fullscreengallery.viewmodel.ImageViewTracker
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * Full screen gallery custom view
 */
open class PoqFullScreenGalleryView(context: Context, attrs: AttributeSet?) :
    FullScreenGalleryView(context, attrs) {

    /**
     * The lazy lookups below all search binding.root.
     */
    protected val binding: ViewDataBinding = inflateBinding(ProductDetailLayouts.view_full_screen_gallery)

    private val pageIndicator: PoqPageIndicator by lazy {
        binding.root.findViewById<PoqPageIndicator>(ProductDetailIds.page_indicator)!!
    }

//region ViewModels

    protected val galleryViewModel: GalleryViewModel by lazy {
        // Looked up from the context on first use, which is the bindViewModel call in initialize.
        context.getViewModel<GalleryViewModel>()
    }

    protected val fullScreenGalleryViewModel: ImageViewTracker by inject {
        // Koin builds the tracker with the hosting FragmentActivity as its parameter.
        parametersOf(context.getFragmentActivity())
    }
//endregion

//region ViewPager

    private val galleryViewPager: GalleryViewPager by lazy {
        binding.root.findViewById<GalleryViewPager>(ProductDetailIds.gallery_view_pager)!!
    }
//endregion

//region Bind

    private fun setupSharedElementCallback() {
        context.findNavHostChildFragment()?.run {
            setEnterSharedElementCallback(object : SharedElementCallback() {
                override fun onMapSharedElements(
                    names: MutableList<String>,
                    sharedElements: MutableMap<String, View>
                ) {
                    // Pages are tagged with their index, so the selected index picks the visible
                    // page; when no view carries that tag, nothing is mapped and the map is left
                    // as the framework passed it.
                    val tag = galleryViewModel.selectedIndex.value
                    val fragmentView = galleryViewPager.findViewWithTag<View>(tag)
                    // The shared photo view sits next to the view tagged with the selected index
                    val parentView = fragmentView?.parent
                    val rootView = parentView as? ViewGroup

                    // Only the first transition name is remapped, to the selected page's photo
                    // view; names[0] assumes the list holds at least one name.
                    rootView?.findViewById<PhotoView>(ProductDetailIds.gallery_image)?.let { sharedView ->
                        sharedElements[names[0]] = sharedView
                    }
                }
            })
        }
    }

    private fun bindViewModel() {
        binding.bindVariable(DataBindingVariables.viewModel, galleryViewModel)
        binding.executePendingBindings()
        binding.setLifecycleOwner(context.getLifecycleOwner())
    }
//endregion

//region Navigation

    private fun navigateBack(view: View) {
        // The controller is found from this view, so the pop acts on the navigation graph that
        // contains the gallery.
        Navigation.findNavController(this).popBackStack()
    }
//endregion

//region Listener

    private fun addPageChangeListener() {
        //region ViewPager listener
        galleryViewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Keeping the index current lets the shared-element callback map the photo of the
                // page now showing.
                galleryViewModel.selectedIndex.value = position
            }
        })
        //endregion
    }
    //endregion

    override fun initialize() {
        // The view model is bound first, then the adapter is set, and only then is the page
        // indicator attached to the pager.
        bindViewModel()
        galleryViewPager.setupAdapter()
        pageIndicator.setViewPager(galleryViewPager)
        // The layout must contain close_button, or the !! throws.
        binding.root.findViewById<View>(ProductDetailIds.close_button)!!
            .setOnClickListener { view -> navigateBack(view) }
        setupSharedElementCallback()
        addPageChangeListener()
        // Each call to initialize records one view.
        fullScreenGalleryViewModel.trackView()
    }
}
