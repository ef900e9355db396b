/*
 * Renders a product card inside a CardView. Construction picks a vertical or horizontal data-bound
 * layout from the orientation attribute, applies an optional minimum height and binds the injected
 * ProductCardViewModel. setUp pushes a ProductCard into the view model and redraws the image area
 * in Compose, as one image or as a pager whose page getImageIndex reports. On first attach,
 * children declared in XML move into six numbered slot containers by their layoutSlot value, and
 * the Compose content is disposed when the context lifecycle is destroyed.
 */
package com.obvador.platform.uicomponents.productcard.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.children
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.accompanist.pager.PagerState
import com.obvador.core.presentation.BindingVariableIds
import com.obvador.core.presentation.CoreAttrIds
import com.obvador.core.presentation.CoreBr
import com.obvador.core.presentation.FilterViewIds
import com.obvador.core.presentation.StyleableResources
import com.obvador.platform.core.ui.bindVariable
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.getLifecycle
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.compose.image.ProductImage
import com.obvador.platform.core.ui.compose.image.ProductImageViewPager
import com.obvador.platform.core.ui.compose.PoqTheme
import com.obvador.platform.uicomponents.StyledLayoutParams
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.uicomponents.productcard.viewmodel.ProductCardViewModel
import kotlin.math.roundToInt
import org.koin.core.component.inject

open class PoqProductCardView : ProductCardBaseView, DefaultLifecycleObserver {

    /**
     * Set during construction by applyStyleAttributes, so bindViewModel and setUp can read it
     * without an initialization check.
     */
    protected lateinit var binding: ViewDataBinding

    /**
     * Resolved lazily through Koin on first use.
     */
    protected val productCardViewModel: ProductCardViewModel by inject()

    /**
     * Kept as Compose state, so a new PagerState from setUp recomposes the pager; it is null until
     * the first setUp.
     */
    private var pagerState: PagerState? by mutableStateOf(null)
    /**
     * The slot moves run on the first attach only; later reattachments skip them.
     */
    private var needsVariantLayout = true

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        CoreAttrIds.attrValueId
    ) {
        applyStyleAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyStyleAttributes(attrs)
    }

    /**
     * Children built through this view's own LayoutParams carry a slot number; params of any other
     * type fail this check.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p is LayoutParams
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(context, null)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return LayoutParams(context, attrs)
    }

    /**
     * Falls back to 0 before the first setUp.
     */
    override fun getImageIndex(): Int {
        return pagerState?.currentPage ?: 0
    }

    /**
     * Null when the inflated layout lacks that id or the view found is not a ComposeView.
     */
    private fun getProductImageCompose(): ComposeView? {
        return this.findViewById<View>(FilterViewIds.productImageCompose) as? ComposeView
    }
    private fun applyStyleAttributes(
        attrs: AttributeSet?,
        defaultOrientation: Orientation = Orientation.Vertical
    ) {
        // Registered so that onDestroy can dispose the Compose content.
        context.getLifecycle().addObserver(this)

        with(
            context.obtainStyledAttributes(
                attrs,
                StyleableResources.PoqProductCard,
                0,
                0
            )
        ) {
            // 0 selects the vertical layout
            binding = inflateBinding(this@PoqProductCardView, if (getInteger(
                    StyleableResources.PoqProductCard_orientation,
                    defaultOrientation.ordinal
                ) == 0
            ) {
                CoreBr.productCardVerticalLayout
            } else {
                CoreBr.productCardHorizontalLayout
            })

            // Read in pixels with 0 as the default, so 12.6 rounds to 13; skipped when the layout
            // has no minHeightContainer.
            val minHeight = getDimension(
                StyleableResources.PoqProductCard_minHeight,
                0F
            )

            findViewById<View>(FilterViewIds.minHeightContainer)?.minimumHeight =
                minHeight.roundToInt()

            recycle()
        }

        // Must follow inflation, because it writes into binding.
        bindViewModel()
    }

    private fun bindViewModel() {
        binding.bindVariable(BindingVariableIds.viewModel, productCardViewModel)
        // With a lifecycle owner, LiveData used in layout expressions updates the views;
        // executePendingBindings then applies the values at once rather than on the next frame.
        binding.lifecycleOwner = getLifecycleOwner(context)
        binding.executePendingBindings()
    }

    /**
     * The view model gets the data first, then a fresh PagerState starts the new product at page 0
     * before the content is set, and pending bindings run at once so the text matches the new
     * product.
     */
    override fun setUp(productCard: ProductCard) {
        productCardViewModel.bind(productCard)
        pagerState = PagerState()
        setProductImageCompose(productCard)
        invalidate()
        requestLayout()
        binding.executePendingBindings()
    }

    private fun setProductImageCompose(productCard: ProductCard) {
        getProductImageCompose()?.apply {
            setContent {
                PoqTheme {
                    // Exactly one image uses the plain image. Zero or several images go to the
                    // pager, whose taps call performClick so the card's own click listener fires.
                    if (productCard.images.size == 1) {
                        ProductImage(url = productCard.images[0])
                    } else {
                        pagerState?.let {
                            ProductImageViewPager(
                                pagerState = it,
                                images = productCard.images,
                                onImageClick = this@PoqProductCardView::performClick
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        getProductImageCompose()?.disposeComposition()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (needsVariantLayout) {
            val variantGroups = mapOf(
                0 to FilterViewIds.firstSlotContainer,
                1 to FilterViewIds.secondSlotContainer,
                2 to FilterViewIds.thirdSlotContainer,
                3 to FilterViewIds.fourthSlotContainer,
                4 to FilterViewIds.fifthSlotContainer,
                5 to FilterViewIds.sixthSlotContainer
            )

            // toList copies the children first, because removing views while walking the live list
            // would skip some. For example, a child with layoutSlot 2 moves to thirdSlotContainer,
            // which then becomes visible; children without a slot read -1 and stay in place.
            children.toList()
                .forEach {
                    val viewGroupCode =
                        (it.layoutParams as? LayoutParams)?.styleableInteger ?: -1
                    variantGroups[viewGroupCode]?.let { viewGroupId ->
                        (it.parent as ViewGroup).removeView(it)
                        findViewById<ViewGroup>(viewGroupId).apply {
                            addView(it)
                            visibility = View.VISIBLE
                        }
                    }
                }

            if (variantGroups.isNotEmpty()) {
                invalidate()
                requestLayout()
            }

            needsVariantLayout = false
        }
    }

    /**
     * Built with the PoqProductCard styleable and its layoutSlot index; onAttachedToWindow reads
     * the result as styleableInteger.
     */
    class LayoutParams(context: Context, attributeSet: AttributeSet?) : StyledLayoutParams(
        context,
        attributeSet,
        StyleableResources.PoqProductCard,
        StyleableResources.PoqProductCard_layoutSlot
    ) {
        companion object
    }
}
