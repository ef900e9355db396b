/*
 * A product info view that inflates one of two layouts from a styled attribute and, once a toolbar
 * is handed to it, wires itself to the product detail, gallery and wishlist view models. The view
 * models are resolved lazily through Koin, first from a ViewModelStore so other holders of that
 * store get the same instance, and from the global Koin instance as a last resort. bindToolbar
 * runs the whole setup once, in a fixed order: bind the coordinator model, look up child views,
 * prepare the optional shared element transition, link toolbar and scroll, then wire video and
 * wishlist. setParentHeight reads the title view, so its listener relies on findViews having run
 * first.
 */
package com.obvador.platform.view.product.info.poqdefault.ui

import android.app.SharedElementCallback
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.obvador.core.presentation.mapper.PoqErrorToErrorStringMapper
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.presentation.system.SnackBarView
import com.obvador.core.presentation.livedata.PairLiveData
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.component.product.selection.domain.model.ProductSelection
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.core.ui.getContainerName
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.core.ui.navigation.navigateFromView
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.view.addtowishlistv3.ui.AddToWishlistView
import com.obvador.platform.view.addtowishlistv3.viewmodel.MainAddToWishlistViewModel
import com.obvador.platform.view.product.detail.DataBindingVariables
import com.obvador.platform.view.product.detail.R
import com.obvador.platform.view.product.detail.navigator.SelectionNavigator
import com.obvador.platform.view.product.detail.ui.ProductDetailFragmentDirections
import com.obvador.platform.view.product.detail.ui.bindToolbarScroll
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailCoordinatorViewModel
import com.obvador.platform.view.product.detail.viewmodel.productVideoLiveData
import com.obvador.platform.view.product.gallery.base.viewmodel.GalleryViewModel
import com.obvador.platform.view.product.gallery.productgallery.ui.BaseProductGalleryView
import com.obvador.platform.view.video.model.ProductVideo
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.get
import org.koin.core.qualifier.qualifier
import org.koin.java.KoinJavaComponent

/**
 * Default implementation for ProductInfoView.
 */
internal open class PoqProductInfoView(context: Context, attrs: AttributeSet) :
    InfoSectionBaseView(context, attrs) {

    // Activity-scoped view model, falls back to the root Koin scope when no activity store is available
    protected val productDetailCoordinatorViewModel: ProductDetailCoordinatorViewModel by lazy {
        // First used from bindViewModel; any exception while locating the activity or building the
        // model sends resolution to the global Koin fallback below.
        try {
            val activity = context.getFragmentActivity()
            val viewModelClass = ProductDetailCoordinatorViewModel::class
            ViewModelProvider(
                activity.viewModelStore,
                KoinViewModelFactory(viewModelClass, activity.getKoinScope(), null, activity.toKoinParameters(null)),
                activity.defaultViewModelCreationExtras
            )[viewModelClass.java]
        } catch (e: Exception) {
            // Not held in any ViewModelStore, so the activity's holders never see this instance.
            KoinJavaComponent.getKoin().get<ProductDetailCoordinatorViewModel>(null, context.toKoinParameters(null))
        }
    }

    /**
     * Resolved the same way as the coordinator model, so images and selectedIndex observed here
     * come from the gallery's shared instance.
     */
    private val galleryViewModel: GalleryViewModel by lazy {
        try {
            val activity = context.getFragmentActivity()
            val viewModelClass = GalleryViewModel::class
            ViewModelProvider(
                activity.viewModelStore,
                KoinViewModelFactory(viewModelClass, activity.getKoinScope(), null, activity.toKoinParameters(null)),
                activity.defaultViewModelCreationExtras
            )[viewModelClass.java]
        } catch (e: Exception) {
            KoinJavaComponent.getKoin().get<GalleryViewModel>(null, context.toKoinParameters(null))
        }
    }

    /**
     * Ids of the views hidden during the shared element enter transition and revealed again when
     * it starts.
     */
    private val nonSharedElementTransitionViews: InfoIdsProvider by lazy { get() }

    private val addToWishlistNavigator: SelectionNavigator by lazy { get() }

    private val customSnackBar: SnackBarView by lazy { get() }

    /**
     * Selects the mapper bound under the fully qualified class name of
     * PoqErrorToErrorStringMapper.
     */
    private val mapperQualifier = qualifier(name = PoqErrorToErrorStringMapper::class.java.name)

    private val errorToErrorStringMapperFactory: Mapper<String, Notice> by lazy { get(qualifier = mapperQualifier) }

    // Tries the nav host child fragment first, then the activity, then the root Koin scope
    private val mainAddToWishlistViewModel: MainAddToWishlistViewModel by lazy {
        // The nav host's child fragment is tried first; when it is null, the !! throws and is
        // caught, so the activity store is tried next and the global Koin instance last.
        try {
            val fragment = context.findNavHostChildFragment()!!
            val viewModelClass = MainAddToWishlistViewModel::class
            ViewModelProvider(
                fragment.viewModelStore,
                KoinViewModelFactory(viewModelClass, fragment.getKoinScope(), null, context.toKoinParameters(null)),
                fragment.defaultViewModelCreationExtras
            )[viewModelClass.java]
        } catch (e: Exception) {
            try {
                val activity = context.getFragmentActivity()
                val viewModelClass = MainAddToWishlistViewModel::class
                ViewModelProvider(
                    activity.viewModelStore,
                    KoinViewModelFactory(viewModelClass, activity.getKoinScope(), null, activity.toKoinParameters(null)),
                    activity.defaultViewModelCreationExtras
                )[viewModelClass.java]
            } catch (e: Exception) {
                KoinJavaComponent.getKoin().get<MainAddToWishlistViewModel>(null, context.toKoinParameters(null))
            }
        }
    }

    /**
     * Assigned in init, so it is ready before any overridden method runs; protected for
     * subclasses.
     */
    protected lateinit var binding: ViewDataBinding
    private lateinit var videoView: View
    /**
     * Nullable, so gallery calls are skipped when it is null.
     */
    private var galleryView: BaseProductGalleryView? = null
    private lateinit var title: View

    /**
     * Keeps bindToolbar idempotent, so observers, listeners and the enter callback are not
     * registered twice.
     */
    private var initialized = false

    init {
        initBinding(attrs)
    }

    private fun initBinding(attrs: AttributeSet) {
        // A layoutType of 0, also the value used when the attribute is absent, picks the default
        // layout; any other value, such as 1, picks the alternative one.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ProductInfoView, 0, 0)
        binding = inflateBinding(
            if (typedArray.getInteger(R.styleable.ProductInfoView_layoutType, 0) == 0) R.layout.product_info_view_default
            else R.layout.product_info_view_alternative
        )
    }

    /**
     * A null sharedElementName skips the transition setup, but it is still passed to the gallery's
     * loading state.
     */
    override fun bindToolbar(toolbar: Toolbar, scrollView: NestedScrollView, sharedElementName: String?) {
        if (!initialized) {
            initialized = true
            bindViewModel()
            findViews()
            sharedElementName?.let { setupSharedElementTransition(sharedElementName) }
            bindToolbarScroll(toolbar, scrollView)
            observeVideo()
            setupWishlist()
            galleryView?.setLoading(sharedElementName)
        }
    }

    private fun setupSharedElementTransition(sharedElementName: String) {
        // The !! requires the inflated layout to contain gallery_placeholder.
        findViewById<View>(R.id.gallery_placeholder)!!.visibility = View.GONE

        findViewById<View?>(R.id.gallery_container)?.run {
            // The container name derived from the caller's shared element name lets the transition
            // match this container.
            val containerName = sharedElementName.getContainerName()

            transitionName = containerName

            // The container is renamed whenever images or the selected index change; an index
            // outside the list gives null and the previous name is kept.
            PairLiveData(galleryViewModel.images, galleryViewModel.selectedIndex).observeWithContext(context) { (images, selectedIndex) ->
                val actualName = images.getOrNull(selectedIndex)

                if (actualName != null) {
                    transitionName = actualName.getContainerName()
                }
            }
        }

        // Hidden up front; onSharedElementStart brings them back.
        nonSharedElementTransitionViews.ids.forEach { id ->
            findViewById<View?>(id)?.run {
                visibility = View.INVISIBLE
            }
        }
        context.getFragmentActivity().setEnterSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
                // Only with the first image selected are shared elements kept; any other index, or
                // a null value, clears the map, so the transition runs with no shared element.
                val currentIndex = galleryViewModel.selectedIndex.value
                if (currentIndex == 0) {
                    // Do nothing, default transition
                } else {
                    // Remove all shared elements names
                    sharedElements?.clear()
                }
                super.onMapSharedElements(names, sharedElements)
            }

            override fun onSharedElementStart(
                sharedElementNames: MutableList<String>?,
                sharedElements: MutableList<View>?,
                sharedElementSnapshots: MutableList<View>?
            ) {
                super.onSharedElementStart(sharedElementNames, sharedElements, sharedElementSnapshots)
                // Each call flips every listed view: a visible one becomes INVISIBLE, a hidden one
                // is made VISIBLE at alpha 0 and fades to 1 over 500 ms.
                nonSharedElementTransitionViews.ids.forEach { id ->
                    findViewById<View?>(id)?.run {
                        if (this.isVisible) {
                            visibility = View.INVISIBLE
                        } else {
                            alpha = 0f
                            animate().alpha(1f).setDuration(500)
                            visibility = View.VISIBLE
                        }
                    }
                }
            }
        })
    }

    private fun bindViewModel() {
        // executePendingBindings applies the variable at once; the lifecycle owner set afterwards
        // lets LiveData in the layout update.
        binding.bindVariable(DataBindingVariables.viewModel, productDetailCoordinatorViewModel)
        binding.executePendingBindings()
        binding.lifecycleOwner = context.getLifecycleOwner()
    }

    private fun findViews() {
        // The assignments are typed by the fields, so each id must resolve to a view of that type.
        videoView = findViewById(R.id.video_view)

        galleryView = findViewById(R.id.product_gallery)

        title = findViewById(R.id.title)
    }

    private fun observeVideo() {
        // The latest video is kept in this captured local; a click before any video arrives, or
        // while it is null, does nothing.
        var productVideo: ProductVideo? = null

        productVideoLiveData(productDetailCoordinatorViewModel.productDetailViewModel).observeWithContext(context) {
            productVideo = it
        }

        videoView.setOnClickListener {
            productVideo?.run {
                this@PoqProductInfoView.navigateFromView(
                    R.id.nav_host_fragment,
                    ProductDetailFragmentDirections.actionToHtmlContentFragment(this)
                )
            }
        }
    }

    override fun setParentHeight(parent: View) {
        // The listener is never removed and runs on every layout pass; a root height of 0 means
        // the view has not been laid out yet.
        parent.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val view = this@PoqProductInfoView
                if (view.binding.root.height == 0) {
                    return
                }
                // Example: root 1200 px, parent 1000 px and title 150 px give the gallery a
                // maximum height of 850 px; a root no taller than the parent leaves it unchanged.
                if (view.binding.root.height > parent.height) {
                    view.galleryView?.setMaxHeight(parent.height - view.title.height)
                }
            }
        })
    }

    private fun setupWishlist() {
        // The !! requires add_to_wishlist in the layout; only an incomplete selection acts,
        // opening the selector for its first required option, while any other state, including
        // null, is ignored.
        findViewById<AddToWishlistView>(R.id.add_to_wishlist)!!.setOnClickListenerWhenIsNotSetUp {
            when (val selectionState = productDetailCoordinatorViewModel.selectionLiveData.value) {
                is ProductSelection.IncompleteSelectionResult -> {
                    addToWishlistNavigator.navigate(
                        supportFragmentManager = context.getFragmentActivity().supportFragmentManager,
                        view = this,
                        formSelectionRequired = selectionState.options[0]
                    )
                }

                else -> {
                    // Ignore
                }
            }
        }

        // Each wishlist result is shown as a snackbar, with the text produced by the error mapper.
        mainAddToWishlistViewModel.resultLiveData.observeWithContext(context) {
            customSnackBar.showSnackBarWithAction(
                this,
                errorToErrorStringMapperFactory.map(it)
            )
        }
    }
}
