/*
 * Hosts the product detail screen. It inflates its layout once and reuses that root view when the
 * view is recreated. It sets up the toolbar and menu icons in one tint color and hands the mapped
 * navigation arguments to the embedded product detail view. It carries that view's scroll position
 * from view destruction to the next view creation. Menu items the base class does not handle go to
 * an injected menu handler built with the hosting activity.
 */
package com.obvador.platform.view.product.detail.ui

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import com.obvador.navigation.menu.MenuCallbacks
import com.obvador.platform.core.ui.getTintedDrawable
import com.obvador.platform.core.ui.setupBackToolbarWithColor
import com.obvador.platform.core.ui.setupToolbarWithColor
import com.obvador.platform.view.product.detail.ColorResources
import com.obvador.platform.view.product.detail.DrawableResources
import com.obvador.platform.view.product.detail.ProductDetailIds
import com.obvador.platform.view.product.detail.ProductDetailLayouts
import com.obvador.platform.view.product.detail.StyleResources
import com.obvador.platform.view.product.detail.mapper.ProductDetailArgsMapper
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The Product Detail fragment.
 */
@Suppress("TooManyFunctions")
open class PoqProductDetailFragment : ProductDetailBaseFragment() {

    /**
     * Resolved lazily with the activity as a parameter, so it must first be used while the
     * fragment is attached.
     */
    private val menuHandler: MenuCallbacks by inject { parametersOf(requireActivity()) }
    private val navArgs by navArgs<ProductDetailFragmentArgs>()
    private val mapper by  inject<ProductDetailArgsMapper>()

    private var productDetailView: ProductDetailView? = null
    /**
     * Scroll position saved in onDestroyView and restored in onViewCreated; starts at 0.
     */
    private var scrollState: Int = 0
    /**
     * Cached root view; once it is set, onCreateView returns it again instead of inflating, so the
     * bindings there run once per fragment instance.
     */
    private var rootView: View? = null

    private fun bindProductDetailView() {
        productDetailView = rootView?.findViewById(ProductDetailIds.productDetailView)
    }

    private fun loadIcon(drawableId: Int) = requireActivity().getTintedDrawable(drawableId, ColorResources.toolbarIconColor)

    private fun setupToolbar(toolbar: Toolbar) {
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(toolbar)
        if (navArgs.productDetailArgs.isModal)
            activity.setupBackToolbarWithColor(ColorResources.toolbarIconColor)
        else
            activity.setupToolbarWithColor(ColorResources.toolbarIconColor)
        activity.supportActionBar?.title = ""
    }

    private fun setupActionView(menu: Menu) {
        // If the item has no action view, or that view lacks the image, tinting is skipped.
        menu.findItem(ProductDetailIds.actionViewMenuItem).actionView
            ?.findViewById<ImageView>(ProductDetailIds.actionViewImage)
            ?.apply {
                setImageDrawable(
                    requireActivity().getTintedDrawable(DrawableResources.actionViewIcon, ColorResources.toolbarIconColor)
                )
            }
    }

    private fun setupMenuIcons(menu: Menu) {
        setupActionView(menu)

        menu.findItem(ProductDetailIds.primaryMenuItem)
            .setIcon(loadIcon(DrawableResources.primaryMenuIcon))

        menu.findItem(ProductDetailIds.secondaryMenuItem)
            .setIcon(loadIcon(DrawableResources.secondaryMenuIcon))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so a reused root view gets back the position saved when its
        // previous view was destroyed.
        productDetailView?.setScrollState(scrollState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menuHandler.inflateMenu(menu)
        setupMenuIcons(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Transition
        sharedElementEnterTransition = (TransitionInflater.from(requireContext()).inflateTransition(StyleResources.productDetailTransition))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The base class gets the first chance at the item; the menu handler is asked only when it
        // returns false.
        return if (super.onOptionsItemSelected(item)) {
            true
        } else {
            menuHandler.onMenuItemSelected(item)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (rootView == null) {
            rootView = inflater.inflate(ProductDetailLayouts.productDetailFragment, container, false)
            setHasOptionsMenu(true)

            bindProductDetailView()
            // Registered as a lifecycle observer once, because this block runs only while no root
            // view exists.
            productDetailView?.let { lifecycle.addObserver(it) }

            val toolbar = rootView!!.findViewById<Toolbar>(ProductDetailIds.toolbar)!!
            setupToolbar(toolbar)

            // The URL from the arguments is passed as the initial deeplink only when there is no
            // saved state; a restored fragment gets null.
            productDetailView?.bind(
                productDetailArgs = mapper.map(navArgs.productDetailArgs),
                toolbar = toolbar,
                feature = navArgs.productDetailArgs.source,
                initialDeeplink = if (savedInstanceState == null) navArgs.productDetailArgs.url else null
            )
        }

        return rootView!!
    }

    override fun onDestroyView() {
        // Read before super.onDestroyView so the position survives in the field until the next
        // onViewCreated.
        productDetailView?.let { scrollState = it.getScrollState() }
        super.onDestroyView()
    }
}
