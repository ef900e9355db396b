/*
 * Inflates the register layout, installs its toolbar as the activity's action bar with back
 * handling, and then attaches the embedded RegisterView to this fragment's lifecycle before
 * initializing it.
 */
package com.obvador.platform.view.account.register.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.obvador.platform.core.ui.setupBackToolbar
import com.obvador.platform.view.account.account.AccountLayoutIds
import com.obvador.platform.view.account.account.ViewIds

/**
 * The Fragment for the register screen.
 */
open class PoqRegisterFragment : BaseRegisterFragment() {

    private var registerView: RegisterView? = null

    /**
     * The cast requires an AppCompatActivity host; any other activity type throws
     * ClassCastException.
     */
    private fun setupToolbar(toolbar: Toolbar) {
        (activity as AppCompatActivity).apply {
            setSupportActionBar(toolbar)
            setupBackToolbar()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(ViewIds.fragmentRegister, container, false)

        // The toolbar is required, and a layout without it fails here with NullPointerException.
        val toolbar = view.findViewById<Toolbar>(AccountLayoutIds.toolbar)!!
        setupToolbar(toolbar)

        // The register view is optional. When it is absent, no observer is added, initialize never
        // runs and the field stays null.
        val registerView = view.findViewById<RegisterView>(AccountLayoutIds.registerView)
        registerView?.let {
            lifecycle.addObserver(it)
            it.initialize()
        }
        this.registerView = registerView

        return view
    }
}
