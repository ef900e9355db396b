/*
 * Hosts the product detail image gallery. It inflates a layout that holds a pager and a page
 * indicator, binds a GalleryViewModel obtained through the host activity, and gives the adapter a
 * navigate callback that opens the fullscreen gallery. Whichever of setLoading or setUp runs first
 * does the one-time wiring, guarded by isLoaded: registering the exit shared-element mapping,
 * binding the view model, attaching the adapter and linking the indicator. setLoading then shows a
 * single URL. setUp pushes the ProductGallery into the view model and keeps selectedIndex in step
 * with the visible page.
 */
package com.obvador.platform.view.product.gallery.productgallery.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.core.app.SharedElementCallback
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.viewpager.widget.ViewPager
import com.obvador.app.platform.view.findCurrentItemView
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.core.ui.view.pageindicator.PoqPageIndicator
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.navigation.navigateFromView
import com.obvador.platform.view.product.detail.DataBindingVariables
import com.obvador.platform.view.product.detail.ProductDetailIds
import com.obvador.platform.view.product.detail.ProductDetailLayouts
import com.obvador.platform.view.product.detail.ui.ProductDetailFragmentDirections
import com.obvador.platform.view.product.gallery.base.model.ProductGallery
import com.obvador.platform.view.product.gallery.base.ui.GalleryPagerAdapter
import com.obvador.platform.view.product.gallery.base.viewmodel.GalleryViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent

open class PoqProductGalleryView(
    context: Context,
    attrs: AttributeSet?
) : BaseProductGalleryView(context, attrs) {
    /**
     * Set by the first call to setLoading or setUp, so the one-time wiring runs once per view
     * instance.
     */
    private var isLoaded = false
    protected val binding: ViewDataBinding = inflateBinding(ProductDetailLayouts.productGallery)
    /**
     * Both lookups use !!, so the ids must exist in the inflated layout or first access throws.
     */
    private val pageIndicator by lazy { binding.root.findViewById<PoqPageIndicator>(ProductDetailIds.pageIndicator)!! }
    private val galleryViewPager by lazy { binding.root.findViewById<BaseGalleryViewPager>(ProductDetailIds.galleryViewPager)!! }

    // Shared with the hosting activity; falls back to the root Koin scope when that fails.
    protected val galleryViewModel: GalleryViewModel by context.let { viewContext ->
        lazy<GalleryViewModel> {
            // Any exception while finding the activity or building the view model falls through to
            // the catch branch. That branch gets an instance from the root Koin scope instead of
            // the activity's ViewModelStore.
            try {
                val activity = viewContext.getFragmentActivity()
                val viewModelClass = GalleryViewModel::class
                val factory = KoinViewModelFactory(
                    viewModelClass,
                    activity.getKoinScope(),
                    null,
                    activity.toKoinParameters(null)
                )
                ViewModelProvider(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)
                    .get(viewModelClass.java)
            } catch (e: Exception) {
                KoinJavaComponent.getKoin().scopeRegistry.rootScope
                    .get(GalleryViewModel::class, null, viewContext.toKoinParameters(null))
            }
        }
    }

    /**
     * When a nav host child fragment is found, the adapter gets the navigate callback plus a
     * callback that resumes the postponed enter transitions of that fragment and of the activity.
     * Otherwise it gets null in place of the second callback.
     */
    protected val galleryPageAdapter: GalleryPagerAdapter by inject(named("GalleryPageAdapterName")) {
        context.findNavHostChildFragment()?.let { fragment ->
            val enterSharedElementCallback: () -> Unit = {
                fragment.startPostponedEnterTransition()
                context.getFragmentActivity().startPostponedEnterTransition()
            }
            parametersOf(::navigate, enterSharedElementCallback)
        } ?: parametersOf(::navigate, null)
    }

    /**
     * Passes the given image, keyed by its URL, and the page indicator, keyed by the fixed name
     * pageIndicator, as shared elements for the fullscreen destination.
     */
    private fun navigate(view: ImageView, url: String) {
        val transitionTarget = view to url
        val sharedElementTarget = pageIndicator to "pageIndicator"
        val extras = FragmentNavigatorExtras(transitionTarget, sharedElementTarget)
        navigateFromView(
            ProductDetailIds.productDetailDestination,
            ProductDetailFragmentDirections.actionToFullscreenGallery(),
            extras
        )
    }

    /**
     * On exit, the first shared-element name is mapped to the image view of the pager's current
     * page.
     */
    private fun registerSharedElementCallback() {
        context.findNavHostChildFragment()?.also { fragment ->
            fragment.setExitSharedElementCallback(object : SharedElementCallback() {
                override fun onMapSharedElements(
                    names: MutableList<String>,
                    sharedElements: MutableMap<String, View>
                ) {
                    // If there is no current item view, the map is left unchanged; names must hold
                    // at least one entry.
                    galleryViewPager.findCurrentItemView()?.also { item ->
                        sharedElements[names[0]] = item.findViewById<View>(
                            ProductDetailIds.productGalleryImage
                        )!!
                    }
                }
            })
        }
    }

    private fun bindViewModel() {
        // Pending bindings run right away, and then the lifecycle owner is set so LiveData in the
        // layout keeps updating.
        binding.bindVariable(DataBindingVariables.viewModel, galleryViewModel)
        binding.executePendingBindings()
        binding.setLifecycleOwner(context.getLifecycleOwner())
    }

    private fun addPageChangeListener() {
        galleryViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

            override fun onPageScrollStateChanged(state: Int) = Unit

            // Writes the visible page index into the shared view model.
            override fun onPageSelected(position: Int) {
                galleryViewModel.selectedIndex.value = position
            }
        })
    }

    override fun setLoading(url: String?) {
        if (!isLoaded) {
            isLoaded = true
            registerSharedElementCallback()
            bindViewModel()
            galleryViewPager.setUp(galleryPageAdapter)
            pageIndicator.setViewPager(galleryViewPager)
        }
        // While loading, the pager shows just this one URL; a null URL leaves its contents as they
        // are.
        url?.also {
            galleryViewPager.setSource(listOf(it))
        }
    }

    override fun setMaxHeight(height: Int) {
        // Relayout happens only when the cap changes, because the cap feeds the pager's onMeasure
        // height.
        if (galleryViewPager.maxHeight != height) {
            galleryViewPager.maxHeight = height
            galleryViewPager.requestLayout()
            galleryViewPager.invalidate()
        }
    }

    override fun setUp(productGallery: ProductGallery) {
        if (!isLoaded) {
            isLoaded = true
            registerSharedElementCallback()
            bindViewModel()
            galleryViewPager.setUp(galleryPageAdapter)
            pageIndicator.setViewPager(galleryViewPager)
        }
        galleryViewModel.updateProductGallery(productGallery)
        addPageChangeListener()
    }
}
