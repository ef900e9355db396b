/*
 * Shows product cards in a horizontally scrolling list, with a title and a button, using a
 * data-binding layout. The host calls setUp with the cards. The first call attaches the layout
 * manager and adapter to the RecyclerView and registers this view as an observer of its context's
 * lifecycle. Each later call only hands the new list to the adapter. Title and button text go
 * through binding variables and are flushed at once. The stored title is sent to the tracker on
 * every item tap.
 */
package com.obvador.platform.uicomponents.productcarousel.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.platform.domain.analytics.v2.CarouselTracker
import com.obvador.core.presentation.BindingVariableIds
import com.obvador.core.presentation.CoreBr
import com.obvador.core.presentation.FilterViewIds
import com.obvador.platform.core.ui.getLifecycle
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.setVariable
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.uicomponents.productcarousel.adapter.BaseProductCarouselAdapter
import com.obvador.platform.uicomponents.productcarousel.model.ProductCarouselButtonConfig
import org.koin.core.component.inject

/**
 * ### PoqProductCarouselView
 *
 * This is the default implementation of ProductCarouselView.
 *
 * @param context [Context] provider.
 * @param attrs [AttributeSet] optional set of attributes.
 **/
open class PoqProductCarouselView(
        context: Context,
        attrs: AttributeSet?
) : ProductCarouselView(
        context = context,
        attrs = attrs
) {

    /**
     * Guards the one-time setup in setUp, so repeated calls do not add more lifecycle observers or
     * replace the layout manager.
     */
    private var carouselInitialized: Boolean = false

    protected val binding = inflateBinding(CoreBr.productCarouselLayout)
    /**
     * Resolved from Koin when first used, so the adapter exists by the time setUp or the click
     * setter touches it.
     */
    protected val carouselAdapter: BaseProductCarouselAdapter<Any, *> by inject()
    /**
     * Used only with safe calls, so a layout without this id leaves the button without a click
     * handler.
     */
    private val buttonView = binding.root.findViewById<TextView>(FilterViewIds.carouselButton)
    private val recyclerView = binding.root.findViewById<RecyclerView>(FilterViewIds.carouselRecyclerView)

    /**
     * Holds the latest value from setUpTitle and is null until that is called; each tap sends
     * whatever value it holds at that moment.
     */
    private var title: String? = null

    private val uiComponentsTracker: CarouselTracker by inject()

    @SuppressLint("NotifyDataSetChanged")
    override fun setOnProductCardClickListener(listener: ((ProductCard, View) -> Unit)?) {
        if (listener != null) {
            // Wraps the host listener so that each tap is tracked first and then forwarded with
            // the same card and item view.
            carouselAdapter.clickListener = { productCard, itemView ->
                uiComponentsTracker.trackCarouselItemTap(title = title, productId = productCard.productId)
                listener.invoke(productCard, itemView)
            }
        } else {
            carouselAdapter.clickListener = null
        }

        // Forces every bound item to rebind, so rows already on screen can pick up the new or
        // cleared listener.
        carouselAdapter.notifyDataSetChanged()
    }

    /**
     * Detaches the adapter from the RecyclerView when the observed lifecycle is destroyed.
     *
     * @param owner
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // After this, setUp will not attach the adapter again, because carouselInitialized stays
        // true.
        recyclerView?.adapter = null
        super.onDestroy(owner)
    }

    /**
     * On the first call sets up the RecyclerView and registers this view as a lifecycle observer.
     * Every call updates the items of the adapter.
     */
    override fun setUp(productCardList: List<ProductCard>) {
        if (!carouselInitialized) {
            carouselInitialized = true

            setUpRecyclerView()
            context.getLifecycle().addObserver(this)
        }

        carouselAdapter.submitList(productCardList)
    }

    override fun setUpButton(config: ProductCarouselButtonConfig?) {
        // A null config sets a null button title, and the click handler below then does nothing.
        setVariable(binding, BindingVariableIds.buttonTitle, config?.title)
        binding.executePendingBindings()

        // Replaces any earlier handler, so only the most recent config's action runs.
        buttonView?.setOnClickListener { view ->
            onButtonClick(config, view)
        }
    }

    override fun setUpTitle(title: String?) {
        // Stored before binding so taps made from now on report this title.
        this.title = title
        setVariable(binding, BindingVariableIds.title, title)
        binding.executePendingBindings()
    }

    private fun onButtonClick(config: ProductCarouselButtonConfig?, view: View?) {
        config?.clickAction?.invoke()
    }

    /**
     * Prepares the RecyclerView with a horizontal LinearLayoutManager and the carousel adapter.
     */
    private fun setUpRecyclerView() {
        recyclerView?.let {
            // The list scrolls horizontally and is not reversed, so the first card in the list
            // sits at the start.
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
            it.adapter = carouselAdapter
        }
    }
}
