/*
 * Builds the country list screen. bind inflates the layout as the activity's content through data
 * binding, gives the layout the list view model, and attaches the injected adapter to the recycler
 * view, feeding it the view model's countryConfigs.
 */
package com.obvador.app.platform.presentation.countrySwitcher.view

import android.app.Activity

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.obvador.app.platform.R
import com.obvador.app.platform.databinding.CountrySwitcherListBinding as CountrySwitcherSelectCountryBinding
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter
import com.obvador.app.platform.presentation.countrySwitcher.viewModel.CountryListViewModel
import com.obvador.app.platform.view.ScreenView

import javax.inject.Inject

class SelectCountryViewBinder @Inject constructor(
    private val activity: Activity,
    private val adapter: RxListAdapter<CountryConfig>
) : ScreenView<CountryListViewModel> {

    private lateinit var binding: CountrySwitcherSelectCountryBinding

    override fun bind(viewModel: CountryListViewModel) {
        // This replaces the activity's content, so bind belongs after the activity exists. A
        // second call would inflate a new layout and replace the binding, which is set only here.
        this.binding = DataBindingUtil.setContentView(activity, R.layout.activity_country_switcher_select_country)

        binding.setListViewModel(viewModel)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        adapter.bindSource(viewModel.countryConfigs)
    }

}
