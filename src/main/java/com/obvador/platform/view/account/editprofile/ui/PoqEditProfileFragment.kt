/*
 * Fragment that inflates the edit-profile layout and installs its toolbar as the host activity's
 * action bar. When the layout contains an EditProfileView, the fragment registers that view as a
 * lifecycle observer and then renders it.
 */
package com.obvador.platform.view.account.editprofile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.obvador.platform.core.ui.setupToolbar
import com.obvador.platform.view.account.account.R

open class PoqEditProfileFragment : EditProfileBaseView() {
    private var editProfileView: EditProfileView? = null

    private fun setupToolbar(
        toolbar: Toolbar
    ) {
        // The cast throws if the host activity is not an AppCompatActivity.
        val appCompatActivity = requireActivity() as AppCompatActivity
        appCompatActivity.setSupportActionBar(toolbar)
        appCompatActivity.setupToolbar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layout: View = inflater.inflate(R.layout.fragment_edit_profile, container, false)

        // The !! makes a layout without this toolbar id fail right here.
        val toolbar = layout.findViewById<Toolbar>(R.id.toolbar)!!
        setupToolbar(toolbar)

        // With a safe call, a layout lacking this view leaves the field null and skips both
        // observing and rendering.
        editProfileView = layout.findViewById<EditProfileView>(R.id.editProfileView)?.also {
            // This is the fragment's lifecycle, not the view lifecycle, so the view gets the
            // fragment's own events.
            lifecycle.addObserver(it)
            it.render()
        }

        return layout
    }
}
