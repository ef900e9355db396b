/*
 * Builds the main product-info card of a product page: a bound layout holding a picture gallery,
 * share and video icons, a favourite control and an add-to-bag flow, all driven by a
 * SectionViewModel. Callers set things up in order: setDependencies, then viewModel, then product.
 * The viewModel setter builds the add-to-bag view from the dependencies, and the product setter
 * forwards to whatever viewModel is present. Gallery selections reach the view model through a
 * subscription made at construction. showGallery and setParentHeight adjust visibility and height
 * once transitions and layout finish, and release tears down the presenter and the view model's
 * base state.
 */
package com.obvador.app.platform.view.modularPDP

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.transition.Transition
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import app.shop.feature.bag.view.AddToBagView
import app.shop.feature.error.DomainError
import com.obvador.app.platform.mapper.ErrorMessageMapper
import com.obvador.app.platform.model.catalog.product.Product
import com.obvador.app.platform.presentation.pdp.info.SectionViewModel
import com.obvador.app.platform.presentation.snackbar.CustomSnackBar
import com.obvador.app.platform.util.FeatureChecker
import com.obvador.app.platform.util.ProgressDialogs
import com.obvador.app.platform.view.product.size.SizeSelector
import com.obvador.pdp.BR
import com.obvador.pdp.R
import com.obvador.platform.core.ui.ActivityExtensions
import com.obvador.platform.core.ui.BindingHelper
import com.obvador.platform.core.ui.BindingInflater
import com.obvador.platform.core.ui.livedata.LiveDataBinder
import com.obvador.platform.favouriteview.view.FavouriteView
import i.a.g0.a

open class ProductInfoSectionView(context: Context, attrs: AttributeSet?) : BaseSectionView(context, attrs) {

    protected var progressDialog: ProgressDialog? = null

    private var addToBagPresenter: AddToBagView? = null

    private lateinit var customSnackBar: CustomSnackBar

    private lateinit var sizeSelector: SizeSelector

    private lateinit var poqErrorToErrorStringMapper: ErrorMessageMapper<String, DomainError>

    protected val compositeDisposable: i.a.z.b = i.a.z.b()

    /**
     * The section view model
     */
    var viewModel: SectionViewModel? = null
        set(value) {
            // Each assignment reruns binding, favourite and add-to-bag setup. setupAddToBagView
            // reads the lateinit dependencies, so setting a non-null value before setDependencies
            // throws UninitializedPropertyAccessException.
            field = value

            BindingHelper.bindVariable(binding, BR.viewModel, field)
            binding.N()

            setupFavouriteView(value)
            setupAddToBagView(value)
        }

    var product: Product? = null
        set(value) {
            // A null product is stored but triggers nothing; a non-null one is pushed to the
            // current viewModel, if any, and the video icon is re-evaluated.
            field = value

            value?.let {
                viewModel?.updateProduct(value)

                updateVideoVisibility()

                binding.N()
            }
        }

    /**
     * Declared before the view lookups below because Kotlin runs property initializers in order,
     * and findViewById can only find children once this layout is inflated.
     */
    protected val binding: ViewDataBinding = BindingInflater.inflateBinding(this, R.layout.product_info_section_view)

    protected val gallery: ProductInfoGallery? = findViewById(R.id.product_info_section_view_gallery)

    protected val placeholder: View? = findViewById<View>(R.id.product_info_section_view_placeholder)

    protected val shareImageView: View? = findViewById<View>(R.id.product_info_section_view_share_image_view)

    protected val videoImageView: View? = findViewById<View>(R.id.product_info_section_view_video_image_view)

    protected val pagerContainer: View? = findViewById<View>(R.id.product_info_section_view_pager_container)

    protected val descriptionContainer: View? = findViewById<View>(R.id.product_info_section_view_description_container)

    protected val favouriteView = findViewById<View>(R.id.product_info_section_view_favourite_view) as? FavouriteView

    /**
     * Sits after every property initializer, so gallery has already been looked up when the
     * subscription is made.
     */
    init {
        subscribeToPictures()
        binding.r0(ActivityExtensions.getLifecycleOwner(context))
    }

    /**
     * Update progress dialog
     */
    private fun updateProgressDialog() {
        // Does nothing unless a view model with an add-to-bag bagState and isLoading is present.
        // The dialog that is shown is kept in progressDialog so the other branch can dismiss it.
        viewModel?.let {
            it.addToBagViewModel?.bagState?.isLoading?.let {
                if (it.l()) {
                    progressDialog = ProgressDialogs.show(context, context.getString(R.string.pdp_loading))
                } else {
                    ProgressDialogs.dismiss(progressDialog)
                }
            }
        }
    }

    /**
     * Change card height to fit the parent height if needed
     */
    private fun adjustLayoutToParent(parentViewGroup: View) {
        // Pins the description to the bottom and makes the pager fill the space above it. The root
        // then takes this view's width and exactly the parent's height, so the card stops
        // overflowing.
        val viewPagerLayoutParams = pagerContainer?.layoutParams as RelativeLayout.LayoutParams
        viewPagerLayoutParams.addRule(RelativeLayout.ABOVE, R.id.product_info_section_view_description_container)

        val descriptionContainerLayoutParams = descriptionContainer?.layoutParams as RelativeLayout.LayoutParams
        descriptionContainerLayoutParams.removeRule(RelativeLayout.BELOW)
        descriptionContainerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

        binding.root.layoutParams = FrameLayout.LayoutParams(layoutParams.width, parentViewGroup.height)
    }


    private fun subscribeToPictures() {
        gallery?.let {
            // Each picture index goes to whichever viewModel is set when it arrives, so selections
            // made before a view model is assigned are dropped.
            val disposable = it.getPictureObservable().p0 {
                viewModel?.onPictureSelected(it)
            }
            disposable.a(compositeDisposable)
        }
        gallery?.setUseAspectRatio(true)
    }


    private fun updateVideoVisibility() {
        // With the share-section flag on, share is hidden here and the video icon follows
        // hasVideo; with it off, share shows and video stays hidden. ProductShareSectionView reads
        // the same flag.
        if (FeatureChecker.getInstance().isFeatureEnabled(context, R.bool.enable_product_share_section)) {
            shareImageView?.visibility = View.GONE
            // If there is no hasVideo value, the video icon keeps its previous visibility.
            viewModel?.videoViewModel?.hasVideo?.let {
                LiveDataBinder.observe(it, context) { visibility: Boolean -> videoImageView?.visibility = if (visibility) View.VISIBLE else View.GONE }
            }
        } else {
            shareImageView?.visibility = View.VISIBLE
            videoImageView?.visibility = View.GONE
        }
    }


    private fun setupAddToBagView(viewModel: SectionViewModel?) {

        viewModel?.let {

            // A new presenter replaces the stored reference on every non-null assignment. Its
            // callback refreshes the progress dialog.
            addToBagPresenter = AddToBagView(
                binding.root,
                it.addToBagViewModel,
                customSnackBar,
                sizeSelector,
                poqErrorToErrorStringMapper
            ) {
                updateProgressDialog()
            }.apply {
                initialize()
            }

        }
    }

    private fun setupFavouriteView(viewModel: SectionViewModel?) {

        viewModel?.let {
            favouriteView?.let {
                // Needs customSnackBar, so setDependencies must have run first.
                it.bind(viewModel.favouriteViewModel, customSnackBar)
            }
        }
    }

    /**
     * Release resources
     */
    open fun release() {
        compositeDisposable.e()
        addToBagPresenter?.release()
        viewModel?.baseViewModel?.clear()
    }

    /**
     * Cross-fades from the placeholder to the gallery; the animations are attached as each view's
     * visibility changes.
     */
    protected open fun fadeInGallery() {
        placeholder?.let {
            it.animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
            it.visibility = View.GONE
        }

        gallery?.let {
            it.animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
            it.visibility = View.VISIBLE
        }

    }

    /**
     * Supplies the lateinit values that the add-to-bag and favourite setup read, so it must be
     * called before viewModel is assigned.
     */
    fun setDependencies(customSnackBar: CustomSnackBar, sizeSelector: SizeSelector, poqErrorToErrorStringMapper: ErrorMessageMapper<String, DomainError>) {
        this.customSnackBar = customSnackBar
        this.sizeSelector = sizeSelector
        this.poqErrorToErrorStringMapper = poqErrorToErrorStringMapper
    }

    open fun showGallery(thumbnailHasBeenTransitioned: Boolean) {

        if (thumbnailHasBeenTransitioned) {
            // When a transition is requested, the context must be an Activity; otherwise the cast
            // throws.
            val window = (context as Activity).window
            // Hides the gallery while the shared-element transition runs and fades it in on end or
            // cancel. The listener then removes itself, so it acts once.
            window.sharedElementEnterTransition.addListener(object : Transition.TransitionListener {
                override fun onTransitionEnd(transition: Transition) {
                    fadeInGallery()
                    transition.removeListener(this)
                }

                override fun onTransitionResume(transition: Transition) {

                }

                override fun onTransitionPause(transition: Transition) {

                }

                override fun onTransitionCancel(transition: Transition) {
                    fadeInGallery()
                    transition.removeListener(this)
                }

                override fun onTransitionStart(transition: Transition) {
                    gallery?.visibility = View.GONE
                }
            })
        } else {
            // With no transition to wait for, the gallery is swapped in without animation.
            showGalleryImmediately()
        }
    }

    protected open fun showGalleryImmediately() {
        gallery?.visibility = View.VISIBLE
        placeholder?.visibility = View.GONE
    }

    open fun setParentHeight(parent: View) {

        parent.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                // A zero height means the card has not been measured yet; the listener stays
                // registered and waits for a later layout pass.
                if (binding.root.height == 0) {
                    return
                }

                // For a 900 px card in a 700 px parent, the card is adjusted to 700 px; a card of
                // 700 px or less is left alone. Either way the listener then unregisters.
                if (binding.root.height > parent.height) {
                    adjustLayoutToParent(parent)
                }
                parent.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

}
