/*
 * Hosts the change-country screen and asks for confirmation before any switch. onCreate starts the
 * view model, lets the injected binder build the layout, then observes two view model events. Each
 * event opens a dialog whose positive button announces the header for accessibility and calls
 * selectCountry with the emitted CountryConfig. onDestroy stops the view model and releases the
 * adapter's holders before the base teardown.
 */
package com.obvador.app.platform.presentation.countrySwitcher.view

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import com.obvador.app.platform.R
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter
import com.obvador.app.platform.presentation.countrySwitcher.viewModel.CountrySwitcherViewModel
import com.obvador.app.platform.view.ScreenView
import com.obvador.app.platform.view.base.BaseActivity
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.livedata.observeWithLifecycle

import javax.inject.Inject

open class CountrySwitcherChangeCountryActivity : BaseActivity() {

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, CountrySwitcherChangeCountryActivity::class.java)
        }

    }

    @Inject
    lateinit var viewModel: CountrySwitcherViewModel

    @Inject
    lateinit var viewBinder: ScreenView<CountrySwitcherViewModel>

    @Inject
    lateinit var adapter: RxListAdapter<CountryConfig>

    private fun announceTitle() {
        // Announces on the first child of the content frame, which is the root that the binder's
        // setContentView placed there.
        requireViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            .announceForAccessibility(getString(R.string.country_selector_info_header))
    }

    private fun showConfirmDialog(message: String, selectText: String, countryConfig: CountryConfig) {
        // Cancel gets a null listener, so it only closes the dialog and no country is selected.
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(selectText, DialogInterface.OnClickListener { _, _ ->
                announceTitle()
                viewModel.selectCountry(countryConfig)
            })
            .setNegativeButton(R.string.country_selection_button_cancel, null)
            .create()
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        useAlternateLayout = true

        super.onCreate(savedInstanceState)

        viewModel.start()

        viewBinder.bind(viewModel)

        viewModel.otherCountryEvent.observeWithLifecycle(this.getLifecycleOwner()) {
            showConfirmDialog(
                getString(R.string.message_change_country_confirm, it.countryName),
                getString(R.string.action_change_country),
                it
            )
        }

        // This event uses a fixed currency message instead of a country name, but confirming it
        // still passes the emitted config to selectCountry.
        viewModel.currentCountryEvent.observeWithLifecycle(this.getLifecycleOwner()) {
            showConfirmDialog(
                getString(R.string.message_change_currency_confirm),
                getString(R.string.action_ok),
                it
            )
        }
    }

    override fun onDestroy() {
        viewModel.stop()
        adapter.releaseHolders()

        super.onDestroy()
    }

}
