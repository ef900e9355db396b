/*
 * Inflates the account tab layout, finds its AccountView, registers it as an observer of the
 * fragment lifecycle, then calls setupView. The fragment keeps the view reference only between
 * onCreateView and onDestroyView, where it is unregistered and cleared, so reselecting the tab
 * refreshes it only while the view exists. Menu inflation and item selections not handled by the
 * base go to an injected MenuCallbacks.
 */
package com.obvador.platform.view.account.account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.obvador.navigation.menu.MenuCallbacks
import com.obvador.platform.view.account.account.AccountLayoutIds
import com.obvador.platform.view.account.account.ViewIds
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Fragment hosting the Account tab view.
 */
open class PoqAccountFragment : BaseAccountView() {

    private var accountView: AccountView? = null
    private val menuProvider: MenuCallbacks by inject { parametersOf(requireContext()) }

    override fun onTabReselected() {
        accountView?.refresh()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menuProvider.inflateMenu(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (!super.onOptionsItemSelected(item)) {
            menuProvider.onMenuItemSelected(item)
        } else true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(ViewIds.fragmentAccount, container, false)

        // findViewById may return null when the layout lacks this view, leaving accountView null
        // so every later call through it is skipped.
        accountView = view.findViewById<AccountView>(AccountLayoutIds.accountView)?.apply {
            lifecycle.addObserver(this)
            setupView()
        }

        return view
    }

    override fun onDestroyView() {
        accountView?.let { lifecycle.removeObserver(it) }
        accountView = null
        super.onDestroyView()
    }
}
