/*
 * Runs the country switcher screen. It binds the current country into an item that cannot be
 * selected, and it publishes every loaded config as the list of other countries. Each emitted
 * selection goes to one of two LiveData events, chosen by comparing its appId with the current
 * config's. selectCountry records the switch, starts the switch interactor and restarts from
 * splash. start() sets all of this up, and every subscription is held in the base view model's
 * disposables.
 */
package com.obvador.app.platform.presentation.countrySwitcher.viewModel

import androidx.databinding.ObservableBoolean
import com.obvador.app.platform.domain.analytics.v2.content.ContentAnalyticsTracker
import com.obvador.app.platform.domain.interactor.countrySwitcher.CountrySwitchInteractor
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.domain.repository.CountryConfigRepository
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.view.base.BaseViewModel
import com.obvador.app.platform.view.base.addDisposable
import com.obvador.core.presentation.livedata.SingleEventLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * Implementation of [CountrySwitcherViewModel].
 *
 * @constructor Creates a presenter
 */
class CountrySwitcherViewModelImpl @Inject constructor(
    override val currentCountryItem: CountryItemViewModel,
    private val countryConfigRepository: CountryConfigRepository,
    private val logoutAndProcessChangeCountryUseCase: CountrySwitchInteractor,
    private val navigator: Navigator,
    private val contentTracker: ContentAnalyticsTracker,
    private val countrySelectionObservable: Observable<CountryConfig>
) : BaseViewModel(), CountrySwitcherViewModel {

    private val otherCountryConfigsSubject = BehaviorSubject.create<List<CountryConfig>>()

    override val loading: ObservableBoolean = ObservableBoolean()

    override val currentCountryEvent: SingleEventLiveData<CountryConfig> = SingleEventLiveData()

    override val otherCountryEvent: SingleEventLiveData<CountryConfig> = SingleEventLiveData()

    override val otherCountryConfigs: Observable<List<CountryConfig>> get() = otherCountryConfigsSubject.hide()

    override fun selectCountry(countryConfig: CountryConfig) {
        // Tracking runs before the switch starts, so it is recorded even if the switch later
        // fails.
        contentTracker.trackSwitchCountry(countryConfig.countryIsoCode, false)
        logoutAndProcessChangeCountryUseCase.switchCountry(countryConfig)
            .subscribeBy(onError = { })
            .addDisposable(this)
        navigator.restartFromSplash()
    }

    override fun start() {
        super.start()
        setupCurrentCountry()
        setupOtherCountries()
        observeCountrySelection()
    }

    fun setupCurrentCountry() {
        currentCountryItem.onBind(countryConfigRepository.getCurrentCountryConfig())
        // This is set after onBind because onBind does not touch enabled, so the current country's
        // item ends up disabled.
        currentCountryItem.enabled.set(false)
    }

    fun setupOtherCountries() {
        countryConfigRepository.getCountryConfigs()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.isSuccess) {
                    // The full list is published unfiltered, so it also contains the current
                    // country.
                    otherCountryConfigsSubject.onNext(it.data)
                }
            }
            .addTo(disposables)
    }

    private fun observeCountrySelection() {
        countrySelectionObservable.subscribe { countryConfig ->
            val appId = countryConfigRepository.getCurrentCountryConfig().appId
            // If the current config and the emitted config share an appId, the pick counts as the
            // current country. Any other appId fires otherCountryEvent.
            if (appId == countryConfig.appId) {
                currentCountryEvent.setValue(countryConfig)
            } else {
                otherCountryEvent.setValue(countryConfig)
            }
        }.addTo(disposables)
    }

}
