/*
 * Loads all country configs for a country list and applies any country picked there. start() makes
 * two subscriptions, both added as disposables of the base view model: one loads the configs into
 * a subject, and the other listens for selections. A selection runs the config-change use case. On
 * success it records the switch and restarts the app from splash. On error it does nothing.
 */
package com.obvador.app.platform.presentation.countrySwitcher.viewModel

import com.obvador.app.platform.domain.analytics.v2.content.ContentAnalyticsTracker
import com.obvador.app.platform.domain.interactor.countrySwitcher.ProcessCountryConfigChangeUseCase
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.domain.repository.CountryConfigRepository
import com.obvador.app.platform.navigation.Navigator
import com.obvador.app.platform.view.base.BaseViewModel
import com.obvador.app.platform.view.base.addDisposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * Presenter for the Country Selection screen.
 *
 * @constructor Creates presenter
 *
 * @property countrySelectionObservable Observable that emits the selected country
 */
class CountrySelectionViewModel @Inject constructor(
    private val countrySelectionObservable: Observable<CountryConfig>,
    private val countryConfigRepository: CountryConfigRepository,
    private val processCountryConfigChangeUseCase: ProcessCountryConfigChangeUseCase,
    private val navigator: Navigator,
    private val contentTracker: ContentAnalyticsTracker
) : BaseViewModel(), CountryListViewModel {

    /**
     * A BehaviorSubject replays the latest list, so a list that subscribes after loading has
     * finished still receives the data.
     */
    private val countryConfigsSubject = BehaviorSubject.create<List<CountryConfig>>()

    /**
     * hide() exposes only the Observable side, so callers cannot push lists into the subject.
     */
    override val countryConfigs: Observable<List<CountryConfig>> get() = countryConfigsSubject.hide()

    override fun start() {
        super.start()
        setupCountryConfigs()
        subscribeToCountrySelection()
    }

    private fun setupCountryConfigs() {
        countryConfigRepository.getCountryConfigs()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Failed results are dropped, so the subject keeps its previous list or stays
                // empty.
                if (it.isSuccess) {
                    countryConfigsSubject.onNext(it.data)
                }
            }
            .addDisposable(this)
    }

    private fun subscribeToCountrySelection() {
        countrySelectionObservable
            .subscribe {
                processCountryChange(it)
            }.addDisposable(this)
    }

    private fun processCountryChange(countryConfig: CountryConfig) {
        processCountryConfigChangeUseCase.execute(countryConfig)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                contentTracker.trackSwitchCountry(countryConfig.countryIsoCode, true)
                navigator.restartFromSplash()
            }, {}).addDisposable(this)
    }
}
