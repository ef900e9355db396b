/*
 * Fragment hosting a FiltersView. onCreateView inflates the layout, sets up the toolbar and reset
 * button, and registers the view on the view lifecycle. onStart then asks the view to refresh each
 * time the fragment is started.
 */
package com.obvador.platform.view.product.filters.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.obvador.platform.core.ui.getTintedDrawable
import com.obvador.platform.core.ui.livedata.observeWithLifecycle
import com.obvador.platform.core.ui.setupBackToolbar
import com.obvador.platform.view.product.list.R

/**
 * Used to show fragment with available filters
 */
open class PoqFiltersFragment : AbstractFiltersFragment() {

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so the view is refreshed again whenever the
        // fragment is started after being stopped.
        view?.findViewById<FiltersView>(R.id.filters_view)?.refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_poq_filters, container, false)
        setHasOptionsMenu(true)
        val filtersView = view.requireViewById<FiltersView>(R.id.filters_view)
        setupToolbar(view, filtersView)
        // Lets the view follow this fragment's view lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(filtersView)

        return view
    }

    private fun setupToolbar(view: View, filtersView: FiltersView) {
        val resetFiltersView = view.requireViewById<ImageView>(R.id.actionClear)
        // Throws ClassCastException if the host activity is not an AppCompatActivity.
        val activity = requireActivity() as AppCompatActivity
        // The toolbar becomes the support action bar before setupBackToolbar runs on the activity.
        activity.setSupportActionBar(view.findViewById(R.id.toolbar))
        activity.setupBackToolbar()
        resetFiltersView.setOnClickListener { filtersView.resetFilters() }
        bindResetIcon(filtersView, resetFiltersView)
    }

    private fun bindResetIcon(view: FiltersView, resetIcon: ImageView) {
        // Observing with the fragment's view lifecycle stops updates once the view is destroyed.
        view.areFiltersApplied.observeWithLifecycle(viewLifecycleOwner) { areFiltersApplied ->
            resetIcon.isEnabled = areFiltersApplied
            // When filters are applied the plain arrow drawable is used; otherwise the arrow is
            // tinted with the disabled colour. With no context the icon is null, and the image is
            // cleared.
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
}
