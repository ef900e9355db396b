/*
 * Drives a country picker screen. It binds the current country into one item view model, publishes
 * the list from the country config repository as a stream, and turns each country selection into
 * one of two one-shot events. start must run first: it binds the current item, starts the list
 * fetch and subscribes to selections, in that order. Choosing a country logs an analytics event
 * and then runs the country change use case.
 */
package com.obvador.app.client.presentation.countryswitcher

import androidx.databinding.ObservableBoolean
import com.obvador.app.client.domain.CountryChangeUseCase
import com.obvador.app.platform.domain.analytics.v2.content.ContentAnalyticsTracker
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.domain.repository.CountryConfigRepository
import com.obvador.app.platform.presentation.countrySwitcher.viewModel.CountryItemViewModel
import com.obvador.app.platform.presentation.countrySwitcher.viewModel.CountrySwitcherViewModel as CountrySwitcherContract
import com.obvador.app.platform.view.base.BaseViewModel
import com.obvador.app.platform.view.base.addDisposable
import com.obvador.core.presentation.livedata.SingleEventLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class CountrySwitcherViewModel @Inject constructor(
    private val currentCountryItemViewModel: CountryItemViewModel,
    private val countryConfigRepository: CountryConfigRepository,
    private val logoutAndProcessChangeCountryUseCase: CountryChangeUseCase,
    private val contentTracker: ContentAnalyticsTracker,
    private val countrySelectionObservable: Observable<CountryConfig>
) : BaseViewModel(), CountrySwitcherContract {

    override val loading = ObservableBoolean()

    override val currentCountryItem: CountryItemViewModel
        get() = currentCountryItemViewModel

    /**
     * A BehaviorSubject replays the latest list to each new subscriber, so a view that subscribes
     * after the fetch still gets it. Before any successful fetch it emits nothing.
     */
    private val otherCountryConfigsSubject: BehaviorSubject<List<CountryConfig>> =
        BehaviorSubject.create()

    override val otherCountryConfigs: Observable<List<CountryConfig>>
        get() = otherCountryConfigsSubject.hide()

    override val currentCountryEvent = SingleEventLiveData<CountryConfig>()

    override val otherCountryEvent = SingleEventLiveData<CountryConfig>()

    override fun start() {
        super.start()
        setupCurrentCountryItem()
        setupOtherCountryConfigs()
        observeCountrySelection()
    }

    fun setupCurrentCountryItem() {
        currentCountryItemViewModel.onBind(countryConfigRepository.getCurrentCountryConfig())
        currentCountryItemViewModel.enabled.set(false)
    }

    fun setupOtherCountryConfigs() {
        countryConfigRepository
            .getCountryConfigs()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                if (result.isSuccess) {
                    otherCountryConfigsSubject.onNext(result.data)
                }
            }
            .addTo(disposables)
    }

    private fun observeCountrySelection() {
        countrySelectionObservable
            .subscribe { countryConfig ->
                val countryConfigSelected = countryConfigRepository.getCurrentCountryConfig()
                if (countryConfigSelected.appId == countryConfig.appId) {
                    currentCountryEvent.setValue(countryConfig)
                } else {
                    otherCountryEvent.setValue(countryConfig)
                }
            }
            .addTo(disposables)
    }

    override fun selectCountry(countryConfig: CountryConfig) {
        contentTracker.trackSwitchCountry(countryConfig.countryIsoCode, false)
        // The subscription ignores what the use case emits. Only its disposable is kept, so it
        // ends with this view model.
        logoutAndProcessChangeCountryUseCase.changeCountry(countryConfig)
            .subscribe()
            .addDisposable(this)
    }
}
