/*
 * Renders a product detail screen as a custom view: the first setupProductDetail call inflates a
 * data-binding layout, binds it to view models taken from the activity's view model store, and
 * wires observers for the error screen, reviews, add-to-cart snack bars, form selection and a
 * pricing details link. Collaborators come from Koin through lazy properties, so each is resolved
 * on first use. Because the view models live in the activity's store, anything else in that
 * activity asking for the same type shares them. Scroll position is saved as scrollY and restored
 * through a global layout listener that retries until the value holds.
 */
package com.obvador.app.client.view.product.detail.ui

import kotlin.reflect.KClass
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.boxlunch.android.R
import com.obvador.app.client.navigation.ClientNavigator
import com.obvador.app.client.view.product.detail.viewmodel.ProductDetailViewModel
import com.obvador.core.presentation.mapper.PoqErrorToErrorStringMapper
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.presentation.system.SnackBarView
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.core.ui.view.screen.ErrorScreen
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.component.product.detail.domain.model.ProductDetailVariant
import com.obvador.platform.component.product.selection.domain.model.ProductSelection
import com.obvador.platform.core.ui.getFragmentActivity2
import com.obvador.platform.core.ui.getLifecycleOwner2
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.livedata.observeWithContext
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.poqresult.Notice
import com.obvador.app.client.view.formselection.addtocart.viewmodel.AddToCartViewModel
import com.obvador.platform.view.formselection.addtocart.viewmodel.MainAddToCartViewModel
import com.obvador.platform.view.product.detail.navigator.SelectionNavigator
import com.obvador.platform.view.product.detail.ui.ProductDetailView
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailCoordinatorViewModel
import com.obvador.platform.view.product.info.poqdefault.ui.InfoSectionBaseView
import com.obvador.platform.view.product.navigator.ProductNavigator
import com.obvador.platform.view.reviews.review.ReviewNavigationAction
import com.obvador.platform.view.reviews.review.ui.BaseReviewView
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import org.koin.mp.KoinPlatformTools

class HotTopicProductDetailView(context: Context, attrs: AttributeSet?) :
    ProductDetailView(context, attrs) {

    /**
     * Set only by setupBinding, so reading it before the first setupProductDetail call throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: ViewDataBinding
    /**
     * Guards setupProductDetail so observers, listeners and the initial load are set up once per
     * view instance; later calls, even with other ids, do nothing.
     */
    private var initialized = false
    /**
     * These view lookups are lazy and nullable; each is first read after setupBinding has inflated
     * the layout, and every use skips its work when the result is null.
     */
    private val errorScreen: ErrorScreen? by lazy(ErrorScreenFinder(this))
    private val scrollView: NestedScrollView? by lazy(ScrollViewFinder(this))
    private val productInfoView: InfoSectionBaseView? by lazy(ProductInfoViewFinder(this))
    private val reviewView: BaseReviewView? by lazy(ReviewViewFinder(this))
    private val writeReview: TextView? by lazy(WriteReviewTextFinder(this))
    /**
     * Resolved through viewModelFor on first access, which happens inside setupBinding; this one
     * instance drives the error screen, reviews, loading and pricing details.
     */
    protected val productDetailCoordinatorViewModel: ProductDetailCoordinatorViewModel by lazy {
        viewModelFor(context)
    }
    protected val mainAddToCartViewModel: MainAddToCartViewModel by lazy {
        viewModelFor(context)
    }
    private val addToCartViewModel: AddToCartViewModel by lazy {
        viewModelFor(context)
    }
    private val pricingDetailsView: TextView? by lazy(PricingDetailsFinder(this))
    /**
     * Koin-resolved collaborators use Koin's default lazy mode, so each is looked up once, on
     * first use.
     */
    private val customSnackBar: SnackBarView by lazy(KoinPlatformTools.defaultLazyMode()) {
        get<SnackBarView>()
    }
    /**
     * The qualifier is the mapper class's name, so Koin returns the Mapper registered under that
     * name rather than any other Mapper<String, Notice>.
     */
    private val poqErrorToErrorStringMapper: Mapper<String, Notice> by lazy(KoinPlatformTools.defaultLazyMode()) {
        get<Mapper<String, Notice>>(named(PoqErrorToErrorStringMapper::class.java.name))
    }

    private val addToCartNavigator: SelectionNavigator by lazy(KoinPlatformTools.defaultLazyMode()) {
        get<SelectionNavigator>()
    }

    private val navigator: ClientNavigator by lazy(KoinPlatformTools.defaultLazyMode()) {
        // Koin builds this navigator with the view's context as its parameter, as it does for the
        // product navigator below.
        get<ClientNavigator>(parameters = { parametersOf(context) })
    }

    private val productDetailNavigator: ProductNavigator by lazy(KoinPlatformTools.defaultLazyMode()) {
        get<ProductNavigator>(parameters = { parametersOf(context) })
    }
    /**
     * Kept so restoreScrollState can remove the same listener instance that was added.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Reports 0 when there is no scroll view, which restoreScrollState treats as nothing to
     * restore.
     */
    override fun getScrollState() = scrollView?.scrollY ?: 0
    /**
     * The position is not applied at once; it is applied on each global layout pass until
     * restoreScrollState sees it hold.
     */
    override fun setScrollState(scrollState: Int) {
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { restoreScrollState(scrollState) }
        scrollView?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
    }

    // Takes the view model from the activity's store, or from the root Koin scope when that fails
    private inline fun <reified T : Any> viewModelFor(context: Context): T =
        try {
            // ViewModelProvider on the activity's store returns the instance already created there
            // for this class, or builds one with the Koin factory in the activity's Koin scope.
            val activity = context.getFragmentActivity2()
            ViewModelProvider(
                activity.viewModelStore,
                KoinViewModelFactory(T::class as KClass<out ViewModel>, activity.getKoinScope(), null, activity.toKoinParameters(null)),
                activity.defaultViewModelCreationExtras
            ).get((T::class as KClass<out ViewModel>).java) as T
        } catch (e: Exception) {
            // Any exception on the first path, such as the context not resolving to an activity,
            // lands here and asks the root Koin scope for T with no qualifier.
            KoinJavaComponent.getKoin().scopeRegistry.rootScope.get(null, context.toKoinParameters(null))
        }

    /**
     * Example: saved 400, each layout pass sets scrollY to 400, and once it reads back 400 the
     * listener is removed; if it reads back less, the listener stays for the next pass. Saved 0 is
     * never written, and the listener goes as soon as scrollY is 0.
     */
    private fun restoreScrollState(scrollState: Int) {
        if (scrollState != 0) {
            scrollView?.scrollY = scrollState
        }
        if (scrollView?.scrollY == scrollState) {
            // Restore process is completed so remove the layout listener
            scrollView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    private fun observeAddedToCart() {
        // Both events post a snack bar anchored to the scroll view, or to this view when there is
        // none.
        mainAddToCartViewModel.addedToCartEvent.observeWithContext(context) {
            customSnackBar.showSnackBarWithAction(
                view = scrollView ?: this,
                message = resources.getString(R.string.message_added_to_cart)
            )
        }
        // The error becomes message text through the named Mapper.
        mainAddToCartViewModel.errorEvent.observeWithContext(context) { poqError ->
            customSnackBar.showSnackBarWithAction(
                view = scrollView ?: this,
                message = poqErrorToErrorStringMapper.map(poqError)
            )
        }
    }

    private fun observeFormSelectionLists() {
        // Each emission opens the selection step for the first entry of formListLeftToSelect in
        // the current formSelectionRequired value; that value and a non-empty list must be present
        // when lists arrive, since !! and first() throw otherwise.
        mainAddToCartViewModel.formSelectionLists.observeWithContext(context) {
            // The request posted with these lists holds the selection: the navigator gets the first level it lacks.
            addToCartNavigator.navigate(
                context.getFragmentActivity2().supportFragmentManager,
                this, mainAddToCartViewModel.formSelectionRequired.value!!.currentSelection.formListLeftToSelect.first()
            )
        }
    }

    private fun observeProductDetailErrors() {
        // Every emission shows the error screen, whatever the emitted value; only the retry button
        // hides it again.
        productDetailCoordinatorViewModel.poqResultLiveData.observeWithContext(context) { error ->
            errorScreen?.apply {
                visibility = View.VISIBLE
            }
        }
    }

    private fun setupBinding() {
        binding =
            inflateBinding(
                get<Int>(named("ProductDetailViewAliasName"))
            )
        // Data binding variable ids of the layout
        binding.bindVariable(21, productDetailCoordinatorViewModel)
        // Bound after inflation and before executePendingBindings so the first binding pass sees
        // both view models; setting the lifecycle owner afterwards lets LiveData expressions in
        // the layout keep updating.
        binding.bindVariable(1, addToCartViewModel)
        binding.executePendingBindings()
        binding.lifecycleOwner = context.getLifecycleOwner2()
    }

    private fun setErrorScreenAction(
        productDetailIds: DetailTarget,
        source: String
    ) {
        errorScreen?.apply {
            // Retry repeats the load with the same ids and source given to setupProductDetail,
            // then hides the screen.
            setButtonAction {
                productDetailCoordinatorViewModel.loadProductDetail(productDetailIds, source)
                errorScreen?.visibility = View.GONE
            }
        }
    }

    private fun loadErrorScreen(
        productDetailIds: DetailTarget,
        source: String
    ) {
        setErrorScreenAction(productDetailIds = productDetailIds, source = source)
        // The retry action is set before observation starts, so the button works by the time an
        // error shows the screen.
        observeProductDetailErrors()
    }

    private fun observeProductReviews() {
        productDetailCoordinatorViewModel.productDetailViewModel.review.observeWithContext(
            context
        ) { uiReview ->
            reviewView?.bindReview(uiReview, object : ReviewNavigationAction {
                override fun perform() {
                    // Reviews open only when both id and listingId are loaded; variantId is null
                    // unless a complete selection exists.
                    if (productDetailCoordinatorViewModel.productDetailViewModel.id.value != null && productDetailCoordinatorViewModel.productDetailViewModel.listingId.value != null) {
                        productDetailNavigator.openReviews(
                            context = context,
                            productId = productDetailCoordinatorViewModel.productDetailViewModel.id.value!!,
                            listingId = productDetailCoordinatorViewModel.productDetailViewModel.listingId.value!!,
                            variantId = variantId
                        )
                    }
                }
            })
        }
    }

    override fun setupProductDetail(
        productDetailIds: DetailTarget,
        toolbar: Toolbar,
        source: String,
        collectionId: String?
    ) {
        if (!initialized) {
            initialized = true
            // Binding comes first so the layout is inflated before any lazy view lookup below is
            // read.
            setupBinding()
            loadErrorScreen(
                productDetailIds = productDetailIds,
                source = source
            )
            observeProductReviews()
            observeFormSelectionLists()
            observeAddedToCart()
            setupWriteReview(productId = productDetailIds.id)
            scrollView?.apply {
                // The product info view is handed the toolbar, this scroll view and the collection
                // id.
                productInfoView?.bindToolbar(toolbar, this, collectionId)
            }
            // The coordinator is shared through the activity store, so a load already running is
            // not started a second time.
            if (!productDetailCoordinatorViewModel.isLoading()) {
                productDetailCoordinatorViewModel.loadProductDetail(productDetailIds, source)
            }
            // The link is wired only when the coordinator is also a ProductDetailViewModel with a
            // non-null errorMessage; each emitted page id shows the link and replaces its click
            // listener.
            observePricingDetails()
        }
    }

    private fun observePricingDetails() {
        (productDetailCoordinatorViewModel as? ProductDetailViewModel)?.let { vm ->
            vm.errorMessage?.let { pageIdLiveData ->
                pageIdLiveData.observeWithContext(context) { pricingDetailsPageId ->
                    pricingDetailsView?.apply {
                        visibility = View.VISIBLE
                        setOnClickListener {
                            try {
                                // Example: page id "42" opens lookbook page 42 with the pricing
                                // details title; "abc" throws NumberFormatException, which is
                                // logged and nothing opens.
                                navigator.openLookbook(
                                    pricingDetailsPageId.toInt(),
                                    context.getString(R.string.product_detail_pricing_details_page_title)
                                )
                            } catch (e: NumberFormatException) {
                                Log.e("HotTopicProductDetailView", "Error converting page id to Int", e)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setupWriteReview(productId: String) {
        writeReview?.setOnClickListener {
            // The product id captured on the first setup stays in this listener for the view's
            // lifetime.
            navigator.openWriteReview(productId)
        }
    }

    /**
     * Read at click time; only a CompleteSelectionResult yields a variant id, and any other
     * selection state yields null.
     */
    private val variantId: String?
        get() = (productDetailCoordinatorViewModel.selectionLiveData.value as? ProductSelection.CompleteSelectionResult<ProductDetailVariant>)?.variant?.id
}
