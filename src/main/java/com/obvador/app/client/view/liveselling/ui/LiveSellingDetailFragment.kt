/*
 * Shows a live selling event: an embedded HTML player in a WebView, a giveaway button and a bottom
 * sheet listing the event's products. An activity-scoped event view model supplies the selected
 * event, and a fragment-scoped products view model loads products, emits links and reports
 * navigation progress. onCreateView must run first because it assigns the binding that every setup
 * step in onViewCreated reads. Expanding the sheet fetches products for the current event, and
 * tapping a product opens its detail screen.
 */
package com.obvador.app.client.view.liveselling.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.boxlunch.android.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obvador.app.client.databinding.FragmentLiveSellingDetailBinding
import com.obvador.app.client.view.liveselling.adapter.LiveSellingProductAdapter
import com.obvador.app.client.view.liveselling.adapter.SpacingItemDecoration
import com.obvador.app.client.view.liveselling.viewmodel.LiveSellingEventViewModel
import com.obvador.app.client.view.liveselling.viewmodel.LiveSellingProductsViewModel
import com.obvador.app.platform.navigation.Navigator
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.core.ui.BaseFragment
import com.obvador.platform.core.ui.livedata.observeWithLifecycle
import com.obvador.app.client.util.showLoading
import com.obvador.platform.view.content.links.navigator.DeepLinkNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LiveSellingDetailFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding: FragmentLiveSellingDetailBinding

    private val appNavigator: Navigator by inject { parametersOf(context) }
    private val detailViewModel: LiveSellingProductsViewModel by viewModel()
    /**
     * Activity-scoped, so the selected event is shared with other fragments of the same activity.
     */
    private val liveSellingViewModel: LiveSellingEventViewModel by activityViewModel()
    /**
     * Koin's inject is lazy, so requireContext runs only on first use and throws if the fragment
     * is then detached.
     */
    private val linksNavigator: DeepLinkNavigator by inject { parametersOf(requireContext()) }

    private lateinit var adapter: LiveSellingProductAdapter

    private companion object

    /**
     * While loading, the button ignores taps and shows a spinner; when loading ends its label is
     * reset from resources.
     */
    private fun changeButtonState(isLoading: Boolean) {
        binding.webViewButton.apply {
            isClickable = !isLoading
            isFocusable = !isLoading

            if (isLoading) showLoading()
            else text = requireContext().getString(R.string.live_selling_sweepstakes)
        }
    }

    private fun loadHtml(embedBody: String) {
        // Passing a base URL lets relative references inside the embed resolve against it; the
        // history URL is left null.
        binding.webView.loadDataWithBaseURL(
            "https://www.store.example/",
            embedBody, "text/html; charset=utf-8",
            "utf-8",
            null
        )
    }

    private fun submitGiveaway() {
        // toInt throws NumberFormatException if the resource is not a plain integer.
        val pageId = getString(com.boxlunch.android.R.string.live_selling_giveaway_page_id).toInt()
        detailViewModel.navigateToGiveaway(pageId)
    }

    private fun navigateToProductDetails(target: DetailTarget) {
        // The target id is passed as both the product id and the listing id.
        appNavigator.goToNewProductDetail(
            context = context,
            productId = target.id,
            listingId = target.id,
            source = "live_selling_page"
        )
    }

    private fun observeLinks() {
        detailViewModel.link.observeWithLifecycle(viewLifecycleOwner) {
            linksNavigator.navigate(context, it)
        }
    }

    private fun observeSellingState() {
        // Each newly selected event reloads the WebView, shows the button only for giveaway events
        // and tracks the event's showId.
        liveSellingViewModel.selectedEvent.observeWithLifecycle(viewLifecycleOwner) {
            loadHtml(it.embeddedBody)
            binding.webViewButton.visibility = if (it.isGiveaway) View.VISIBLE else View.GONE
            detailViewModel.trackProductClick(it.showId)
        }
    }

    private fun observeProducts() {
        detailViewModel.products.observeWithLifecycle(viewLifecycleOwner) {
            // Requires setupRecyclerView to have run first; otherwise the lateinit adapter throws.
            adapter.submitList(it)
        }
    }

    private fun observeLoading() {
        detailViewModel.navigating.observeWithLifecycle(viewLifecycleOwner) {
            changeButtonState(it)
        }
    }

    private fun setupBottomSheet() {
        // The double-bang throws if the inflated layout has no view with this id.
        val bottomSheet = binding.root.findViewById<ConstraintLayout>(
            R.id.live_selling_bottom_sheet
        )!!
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

        bottomSheetBehavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_COLLAPSED -> binding.chatList.visibility = View.GONE
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            // Products are fetched on every expansion, and only if an event is
                            // already selected.
                            liveSellingViewModel.selectedEvent.value?.let {
                                detailViewModel.getProducts(it.productIdsList)
                            }
                        }
                        else -> Unit
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Maps the offset onto the arrow's angle: 0 when collapsed gives 0°, 0.5 gives
                    // 90°, 1 when expanded gives 180°.
                    binding.titleArrow.rotation = slideOffset * 180
                }
            }
        )

        bottomSheet.setOnClickListener {
            toggleBottomSheet(bottomSheetBehavior, it)
        }
    }

    private fun toggleBottomSheet(behavior: BottomSheetBehavior<*>, view: View) {
        // Only the two settled states toggle; taps while dragging, settling or in any other state
        // do nothing.
        when (behavior.state) {
            BottomSheetBehavior.STATE_EXPANDED -> behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            BottomSheetBehavior.STATE_COLLAPSED -> behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun setupButtonClick() {
        binding.webViewButton.setOnClickListener { onButtonClick(it) }
    }

    private fun onButtonClick(view: View) {
        submitGiveaway()
    }

    private fun setupRecyclerView() {
        adapter = LiveSellingProductAdapter(::navigateToProductDetails)

        binding.chatList.apply {
            adapter = this@LiveSellingDetailFragment.adapter

            // The pixel sizes of dimen_double and dimen_triple are passed in the second and fourth
            // positions, with zero in the other two.
            val spacingInPixels = resources.getDimensionPixelSize(R.dimen.dimen_double)
            val sideSpacing = resources.getDimensionPixelSize(R.dimen.dimen_triple)
            val spacingItemDecorator =
                SpacingItemDecoration(0, spacingInPixels, 0, sideSpacing)

            addItemDecoration(spacingItemDecorator)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun enableJavaScript() {
        // Lets scripts inside the embedded HTML run.
        binding.webView.settings.javaScriptEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters here: the adapter is created before products are observed, and the button
        // listener is set before loading state can change it.
        enableJavaScript()
        setupButtonClick()
        observeSellingState()
        setupRecyclerView()
        observeProducts()
        setupBottomSheet()
        observeLoading()
        observeLinks()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentLiveSellingDetailBinding.inflate(inflater, container, false).also {
            // Binding to the view lifecycle keeps data-bound views from updating after the view is
            // destroyed.
            it.lifecycleOwner = viewLifecycleOwner
            it.setViewModel(detailViewModel)
            binding = it
        }.root
    }
}
