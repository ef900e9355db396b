/*
 * Wires the change-country screen. The repositories and analytics tracker come from Koin, and the
 * view binder, view model and item view model are injected concrete classes exposed under their
 * interfaces. List rows pass through a chain from CountrySwitcherAdapterFactory to a
 * BindingViewHolderFactory to an RxListAdapter. One BehaviorSubject per module instance links
 * whoever writes a selected CountryConfig with whoever reads it.
 */
package com.obvador.app.platform.dagger.module.presentation

import com.obvador.app.platform.BindingVariables
import com.obvador.app.platform.LayoutIds
import com.obvador.app.platform.domain.analytics.v1.miscellaneous.MiscAnalyticsTracker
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
import com.obvador.app.platform.presentation.countrySwitcher.viewModel.CountrySwitcherViewModel
import com.obvador.app.platform.presentation.countrySwitcher.viewModel.CountrySwitcherViewModelImpl
import com.obvador.app.platform.view.ScreenView
import com.obvador.platform.core.dagger.ActivityProvider
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.BehaviorSubject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class CountrySwitcherChangeCountryModule : ActivityProvider<CountrySwitcherChangeCountryActivity>(), KoinComponent {

    fun provideRepository(): CountryConfigRepository = get()

    /**
     * Same Koin lookup as provideRepository, but it returns SearchRepository.
     */
    fun provideRepository2(): SearchRepository = get()

    /**
     * Created once per module instance, so the observer and observable handed out below only reach
     * each other when both come from the same module. As a BehaviorSubject, it replays the latest
     * selection to each new subscriber.
     */
    private val countrySelectionSubject = BehaviorSubject.create<CountryConfig>()

    /**
     * hide() wraps the subject, so readers cannot cast it back to a Subject and push values
     * themselves.
     */
    fun provideCountrySelectionObservable(): Observable<CountryConfig> = countrySelectionSubject.hide()

    /**
     * Write side of the same subject: values pushed here reach every subscriber of
     * provideCountrySelectionObservable.
     */
    fun provideCountrySelectionSubject(): Observer<CountryConfig> = countrySelectionSubject

    fun provideViewBinder(viewBinder: ChangeCountryViewBinder): ScreenView<CountrySwitcherViewModel> =
        viewBinder

    fun provideViewModel(viewModel: CountrySwitcherViewModelImpl): CountrySwitcherViewModel = viewModel

    /**
     * Passes the item view model factory from provideItemViewModelFactory, the changeCountryItem
     * layout and BindingVariables.viewModel to BindingViewHolderFactory.
     */
    fun provideItemViewHolderFactory(
        itemViewModelFactory: ItemViewModelFactory<CountryConfig>
    ): ViewHolderFactory<CountryConfig> =
        BindingViewHolderFactory(itemViewModelFactory, LayoutIds.changeCountryItem, true, BindingVariables.viewModel)

    fun provideItemViewModelFactory(
        factory: CountrySwitcherAdapterFactory
    ): ItemViewModelFactory<CountryConfig> = factory

    /**
     * Last link of the row chain: the adapter receives the view holder factory built by
     * provideItemViewHolderFactory.
     */
    fun provideItemAdapterFactory(
        viewHolderFactory: ViewHolderFactory<CountryConfig>
    ): RxListAdapter<CountryConfig> = RxListAdapter(viewHolderFactory)

    fun provideItemViewModel(itemViewModel: CountryItemViewModelImpl): CountryItemViewModel = itemViewModel

    fun provideAnalytics(): MiscAnalyticsTracker = get()
}
