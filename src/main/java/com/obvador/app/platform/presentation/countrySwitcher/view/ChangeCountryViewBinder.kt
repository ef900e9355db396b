/*
 * Builds the change-country screen. bind inflates the layout as the activity's content through
 * data binding, hands the view model and the system message handler to the layout, and wires the
 * injected adapter into the recycler view so that it lists the view model's otherCountryConfigs.
 */
package com.obvador.app.platform.presentation.countrySwitcher.view

import android.app.Activity

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.obvador.app.platform.R
import com.obvador.app.platform.databinding.CountrySwitcherBinding as CountrySwitcherChangeCountryBinding
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter
import com.obvador.app.platform.presentation.countrySwitcher.viewModel.CountrySwitcherViewModel
import com.obvador.app.platform.presentation.system.MessageView
import com.obvador.app.platform.view.ScreenView

import javax.inject.Inject

class ChangeCountryViewBinder @Inject constructor(
    private val activity: Activity,
    private val systemMessageHandler: MessageView,
    private val adapter: RxListAdapter<CountryConfig>
) : ScreenView<CountrySwitcherViewModel> {

    private lateinit var binding: CountrySwitcherChangeCountryBinding

    override fun bind(viewModel: CountrySwitcherViewModel) {
        // setContentView replaces the activity's whole content, so bind has to run once the
        // activity exists. A second call would inflate a fresh layout and replace the earlier
        // binding, which is assigned only here.
        this.binding = DataBindingUtil.setContentView(activity, R.layout.activity_country_switcher_change_country)

        this.binding.setCountrySwitcherViewModel(viewModel)
        this.binding.setSystemModel(systemMessageHandler)
        this.binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        this.binding.recyclerView.adapter = adapter
        this.adapter.bindSource(viewModel.otherCountryConfigs)
    }
}
