/*
 * Hosts the country list screen. It injects itself, starts the view model and lets the injected
 * binder build the layout. onDestroy stops the view model and releases the adapter's holders
 * before the base teardown.
 */
package com.obvador.app.platform.presentation.countrySwitcher.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter
import com.obvador.app.platform.presentation.countrySwitcher.viewModel.CountryListViewModel
import com.obvador.app.platform.view.ScreenView

import dagger.android.AndroidInjection

import javax.inject.Inject

class CountrySwitcherSelectCountryActivity : AppCompatActivity() {

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, CountrySwitcherSelectCountryActivity::class.java)
        }

    }

    @Inject
    lateinit var viewModel: CountryListViewModel

    @Inject
    lateinit var viewBinder: ScreenView<CountryListViewModel>

    @Inject
    lateinit var adapter: RxListAdapter<CountryConfig>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, as Dagger's Android support expects, so every
        // @Inject field is filled before any line below reads it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        viewModel.start()

        viewBinder.bind(viewModel)
    }

    override fun onDestroy() {
        viewModel.stop()
        adapter.releaseHolders()

        super.onDestroy()
    }

}
