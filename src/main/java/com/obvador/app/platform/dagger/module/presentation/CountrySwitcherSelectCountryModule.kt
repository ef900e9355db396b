/*
 * Wires the select-country screen in the same shape as the change-country module.
 * CountryConfigRepository and the analytics tracker come from Koin, and the view binder and view
 * model are injected classes exposed under interfaces. Rows flow from
 * CountrySwitcherAdapterFactory through a LayoutViewHolderFactory into an RxListAdapter. A
 * per-instance BehaviorSubject carries the chosen CountryConfig from the writer to its readers.
 */
package com.obvador.app.platform.dagger.module.presentation

import com.obvador.app.platform.domain.analytics.v1.miscellaneous.MiscAnalyticsTracker
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.domain.repository.CountryConfigRepository
import com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory
import com.obvador.app.platform.presentation.base.adapter.LayoutViewHolderFactory
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter
import com.obvador.app.platform.presentation.base.adapter.ViewHolderFactory
import com.obvador.app.platform.presentation.countrySwitcher.factory.CountrySwitcherAdapterFactory
import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherSelectCountryActivity
import com.obvador.app.platform.presentation.countrySwitcher.view.SelectCountryViewBinder
import com.obvador.app.platform.presentation.countrySwitcher.viewModel.CountrySelectionViewModel
import com.obvador.app.platform.presentation.countrySwitcher.viewModel.CountryListViewModel
import com.obvador.app.platform.view.ScreenView
import com.obvador.platform.core.dagger.ActivityProvider
import com.obvador.app.platform.LayoutIds
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.BehaviorSubject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class CountrySwitcherSelectCountryModule : ActivityProvider<CountrySwitcherSelectCountryActivity>(), KoinComponent {

    fun provideRepository(): CountryConfigRepository = get()

    /**
     * One subject per module instance, and readers get the latest selection replayed when they
     * subscribe.
     */
    private val countrySelectionSubject = BehaviorSubject.create<CountryConfig>()

    /**
     * Returns the subject itself typed as Observable, without hide(), so readers receive the same
     * object that writers push into.
     */
    fun provideCountrySelectionObservable(): Observable<CountryConfig> = countrySelectionSubject

    fun provideCountrySelectionSubject(): Observer<CountryConfig> = countrySelectionSubject

    /**
     * Takes only the item view model factory and the selectCountryItem layout id.
     */
    fun provideItemViewHolderFactory(
        itemViewModelFactory: ItemViewModelFactory<CountryConfig>
    ): ViewHolderFactory<CountryConfig> =
        LayoutViewHolderFactory(itemViewModelFactory, LayoutIds.selectCountryItem)

    fun provideItemViewModelFactory(
        factory: CountrySwitcherAdapterFactory
    ): ItemViewModelFactory<CountryConfig> = factory

    fun provideItemAdapterFactory(
        viewHolderFactory: ViewHolderFactory<CountryConfig>
    ): RxListAdapter<CountryConfig> = RxListAdapter(viewHolderFactory)

    fun provideViewBinder(viewBinder: SelectCountryViewBinder): ScreenView<CountryListViewModel> =
        viewBinder

    /**
     * CountrySelectionViewModel is the implementation handed out wherever CountryListViewModel is
     * requested.
     */
    fun provideViewModel(viewModel: CountrySelectionViewModel): CountryListViewModel = viewModel

    fun provideAnalytics(): MiscAnalyticsTracker = get()
}
