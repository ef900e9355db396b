package com.obvador.app.client.di.modules.countryswitcher

import com.boxlunch.android.R
import com.obvador.app.client.domain.LoyaltySaver
import com.obvador.app.client.domain.Refreshable
import com.obvador.app.client.presentation.countryswitcher.CountrySwitcherViewModel
import com.obvador.app.platform.domain.analytics.v1.miscellaneous.MiscAnalyticsTracker
import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.domain.repository.CountryConfigRepository
import com.obvador.app.platform.domain.repository.SearchRepository
import com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory
import com.obvador.app.platform.presentation.base.adapter.RxListAdapter
import com.obvador.app.platform.presentation.base.adapter.ViewHolderFactory
import com.obvador.app.platform.presentation.base.adapter.viewholder.BindingViewHolderFactory
import com.obvador.app.platform.presentation.countrySwitcher.factory.CountrySwitcherAdapterFactory
import com.obvador.app.platform.presentation.countrySwitcher.view.ChangeCountryViewBinder
import com.obvador.app.platform.presentation.countrySwitcher.view.CountrySwitcherChangeCountryActivity
import com.obvador.app.platform.presentation.countrySwitcher.viewModel.CountryItemViewModel
import com.obvador.app.platform.presentation.countrySwitcher.viewModel.CountryItemViewModelImpl
import com.obvador.app.platform.presentation.countrySwitcher.viewModel.CountrySwitcherViewModel as CountrySwitcherViewModelContract
import com.obvador.app.platform.view.ScreenView
import com.obvador.platform.core.dagger.ActivityProvider
import com.obvador.platform.user.domain.interactor.UserInteractor
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.BehaviorSubject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Dependency provider for the change-country screen; each module instance owns one selection
 * subject, so every consumer from the same instance shares one stream.
 */
class CountrySwitcherChangeCountryModule : ActivityProvider<CountrySwitcherChangeCountryActivity>(), KoinComponent {

    /**
     * Single-letter RxJava type used as it stands; `create` gives one subject held for the
     * module's lifetime, and its events feed the observable below.
     */
    private val countrySelectionSubject = BehaviorSubject.create<CountryConfig>()

    /**
     * Get [MyAccountAnalytics]
     *
     * @return the instance of [MyAccountAnalytics]
     */
    fun getMyAccountAnalyticsTracker(): MyAccountAnalytics = get<MyAccountAnalytics>()

    /**
     * Get [MiscAnalyticsTracker]
     *
     * @return the instance of [MiscAnalyticsTracker]
     */
    fun getMiscAnalyticsTracker(): MiscAnalyticsTracker = get<MiscAnalyticsTracker>()

    /**
     * Get [UserInteractor]
     *
     * @return the instance of [UserInteractor]
     */
    fun getUserInteractor(): UserInteractor = get<UserInteractor>()

    /**
     * Get the [Refreshable].
     *
     * @return The instance of [Refreshable].
     */
    fun getUserRepository(): Refreshable {
        // The method name says user repository but the value resolved from Koin is whatever is
        // bound to [Refreshable].
        return get<Refreshable>()
    }

    /**
     * Get the [LoyaltySaver].
     *
     * @return The instance of [LoyaltySaver].
     */
    fun getLocaleRepository(): LoyaltySaver {
        // Resolves the [LoyaltySaver] binding despite the locale name; renaming either side
        // changes nothing that Koin sees.
        return get<LoyaltySaver>()
    }

    /**
     * Get the [CountryConfigRepository]
     *
     * @return The instance of [CountryConfigRepository] .
     */
    fun getCountryRepository(): CountryConfigRepository {
        return get<CountryConfigRepository>()
    }

    /**
     * Get the [SearchRepository].
     *
     * @return The instance of [SearchRepository] .
     */
    fun getConfigRepository(): SearchRepository {
        // Resolves the [SearchRepository] binding despite the config name.
        return get<SearchRepository>()
    }

    /**
     * Provide a [CountrySwitcherViewModel]
     */
    fun provideCountrySwitcherViewModel(viewModel: CountrySwitcherViewModel): CountrySwitcherViewModelContract {
        // Passes the concrete view model through typed as the contract, so consumers depend only
        // on [CountrySwitcherViewModelContract].
        return viewModel
    }

    /**
     * Provide an [CountryItemViewModelImpl]
     */
    fun provideItemViewModel(itemViewModel: CountryItemViewModelImpl): CountryItemViewModel {
        return itemViewModel
    }

    /**
     * Provide an implementation of [ScreenView].
     */
    fun provideCountrySwitcherView(viewBinder: ChangeCountryViewBinder): ScreenView<CountrySwitcherViewModelContract> {
        return viewBinder
    }

    /**
     * Provide an [ItemViewModelFactory]
     */
    fun provideItemViewModelFactory(factory: CountrySwitcherAdapterFactory): ItemViewModelFactory<CountryConfig> {
        return factory
    }

    /**
     * Provide a [ViewHolderFactory]
     */
    fun provideViewHolderFactory(
        itemViewModelFactory: ItemViewModelFactory<CountryConfig>
    ): ViewHolderFactory<CountryConfig> {
        // Numeric and boolean arguments are handed to [BindingViewHolderFactory] unchanged; each
        // row inflates country_switcher_item with view models from the given factory.
        return BindingViewHolderFactory(itemViewModelFactory, R.layout.country_switcher_item, true, 21)
    }

    /**
     * Provide an implementation of [RxListAdapter]
     */
    fun provideCountrySwitcherAdapter(viewHolderFactory: ViewHolderFactory<CountryConfig>): RxListAdapter<CountryConfig> {
        // A new adapter is built per call, so two calls yield two independent adapters over the
        // same holder factory.
        return RxListAdapter(viewHolderFactory)
    }

    /**
     * Provides a [Observable].
     *
     * @return The instance of [Observable].
     */
    fun observeCountrySelection(): Observable<CountryConfig> {
        // `hide()` exposes only the observable side, so subscribers cannot cast it back and push
        // selections; values still come from the same subject.
        return countrySelectionSubject.hide()
    }

    /**
     * Provides the country selection subject.
     *
     * @return The country selection subject.
     */
    fun getCountrySelectionSubject(): Observer<CountryConfig> {
        // Returns the subject itself, so callers holding this can emit selections that reach every
        // subscriber of observeCountrySelection.
        return countrySelectionSubject
    }
}
