/*
 * Inflates the login layout, makes its toolbar the host activity's back-enabled action bar, and
 * binds the embedded LoginView after registering it as a lifecycle observer of the fragment.
 */
package com.obvador.platform.view.account.login.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.obvador.platform.core.ui.setupBackToolbar
import com.obvador.platform.view.account.account.AccountLayoutIds
import com.obvador.platform.view.account.account.ViewIds

open class PoqLoginFragment : BaseLoginView() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(ViewIds.fragmentLayout, container, false)

        // The layout must contain the toolbar; a missing one throws here.
        val toolbar = view.findViewById<Toolbar>(AccountLayoutIds.toolbar)!!
        setupToolbar(toolbar)

        loginView = view.findViewById<LoginView>(AccountLayoutIds.loginView)?.also {
            lifecycle.addObserver(it)
            it.bind()
        }
        return view
    }

    private fun setupToolbar(toolbar: Toolbar) {
        // The cast requires the host activity to be an AppCompatActivity.
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(toolbar)
        activity.setupBackToolbar()
    }

    /**
     * Stays null when the layout has no LoginView, in which case nothing is bound.
     */
    private var loginView: LoginView? = null
}
