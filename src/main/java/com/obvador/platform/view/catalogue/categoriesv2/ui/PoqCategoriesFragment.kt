/*
 * Inflates the categories layout, finds its CategoriesView, registers it on the view lifecycle and
 * binds it. The options menu is built and handled by an injected MenuCallbacks created with the
 * host activity. Reselecting the tab unbinds the view.
 */
package com.obvador.platform.view.catalogue.categoriesv2.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.obvador.navigation.menu.MenuCallbacks
import com.obvador.platform.view.catalogue.categoriesv2.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

open class PoqCategoriesFragment : CategoriesBaseFragment() {

    /**
     * The injection is lazy, so requireActivity runs on first use, once the fragment is attached.
     */
    private val menuNavigator: MenuCallbacks by inject { parametersOf(requireActivity()) }

    private var categoriesView: CategoriesView? = null

    override fun onTabReselected() {
        // Does nothing when onCreateView has not run or the layout has no categories view.
        categoriesView?.unbind()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menuNavigator.inflateMenu(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Items that the base class handles stop there, and the rest go to the menu navigator.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (!super.onOptionsItemSelected(item)) {
            menuNavigator.onMenuItemSelected(item)
        } else {
            true
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_categories, container, false)
        // If the layout has no view with this id, the field stays null, and nothing is bound or
        // observed.
        categoriesView = view.findViewById<CategoriesView?>(R.id.categoriesView)?.apply {
            // Registered on the view lifecycle, so the observer lasts as long as this view.
            viewLifecycleOwner.lifecycle.addObserver(this)
            this.bind()
        }
        return view
    }
}
