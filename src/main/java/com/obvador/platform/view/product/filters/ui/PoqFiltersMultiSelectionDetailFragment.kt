/*
 * Fragment showing one filter's options. The filter id comes from navigation arguments, and the
 * detail view is registered on the fragment lifecycle and bound to that id. The toolbar shows a
 * reset button and a title, both driven by the view's LiveData.
 */
package com.obvador.platform.view.product.filters.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs
import com.obvador.platform.core.ui.getTintedDrawable
import com.obvador.platform.core.ui.livedata.observeWithLifecycle
import com.obvador.platform.core.ui.setupBackToolbar
import com.obvador.platform.view.product.list.R
import org.koin.core.component.KoinComponent

/**
 * Used to show fragment with available filter options
 */
open class PoqFiltersMultiSelectionDetailFragment : AbstractFiltersDetailFragment(), KoinComponent {

    /**
     * Navigation arguments are read lazily through navArgs; reading filterId throws if the
     * fragment has no arguments.
     */
    private val viewModel: PoqFiltersMultiSelectionDetailFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_poq_filters_detail, container, false)
        setHasOptionsMenu(true)
        val filtersView = view.requireViewById<FiltersMultiSelectionDetailView>(R.id.filters_detail_view)
        setupToolbar(view, filtersView)
        // Registered on the fragment's own lifecycle rather than the view lifecycle; setUp then
        // binds the filter id taken from the arguments.
        lifecycle.addObserver(filtersView)
        filtersView.setUp(viewModel.filterId)
        return view
    }

    private fun setupToolbar(view: View, filtersView: FiltersMultiSelectionDetailView) {
        val resetFiltersView = view.requireViewById<ImageView>(R.id.actionClear)
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(view.findViewById(R.id.toolbar))
        activity.setupBackToolbar()
        resetFiltersView.setOnClickListener { filtersView.resetFilters() }
        bindResetIcon(filtersView, resetFiltersView)
        // The title text is replaced with each value the view's label LiveData emits.
        val labelView = view.requireViewById<TextView>(R.id.toolbar_title)
        bindLabel(filtersView, labelView)
    }

    private fun bindResetIcon(view: FiltersMultiSelectionDetailView, resetIcon: ImageView) {
        // Follows the same rule as the list screen: the button is enabled with the plain arrow
        // when filters are applied, and disabled with a tinted arrow otherwise. A null context
        // clears the icon.
        view.areFiltersApplied.observeWithLifecycle(this) { areFiltersApplied ->
            resetIcon.isEnabled = areFiltersApplied
            val icon = context?.let {
                if (areFiltersApplied) {
                    it.getDrawable(R.drawable.ic_arrow)
                } else {
                    it.getTintedDrawable(R.drawable.ic_arrow, R.color.filters_reset_disabled)
                }
            }
            resetIcon.setImageDrawable(icon)
        }
    }

    private fun bindLabel(view: FiltersMultiSelectionDetailView, labelView: TextView) {
        view.label.observeWithLifecycle(this) { labelView.text = it }
    }
}
