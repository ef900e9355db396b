/*
 * Serves address book dependencies for HotTopicAddressBookActivity from two sources: the
 * repository, GetUser and PhoneNumberFormatter come from the global Koin context through
 * KoinComponent.get, while the presenter and view model factory arrive as parameters and are
 * returned typed as their interfaces. Koin must already be started with addressBookModule, plus
 * definitions for GetUser and PhoneNumberFormatter, before those provide functions run, or Koin
 * fails the lookup.
 */
package com.obvador.app.client.di.modules.addressbook

import com.obvador.app.client.data.factory.AddressBookViewModelFactoryImpl
import com.obvador.app.client.presentation.addressbook.HotTopicAddressBookActivity
import com.obvador.app.client.util.PhoneNumberFormatter
import com.obvador.app.platform.domain.repository.AddressBookRepository
import com.obvador.app.platform.factory.AddressBookViewModelFactory
import com.obvador.app.platform.presentation.addressBook.presenter.AddressBookPresenter
import com.obvador.app.platform.presentation.addressBook.presenter.AddressBookPresenterImpl
import com.obvador.platform.core.dagger.ActivityProvider
import com.obvador.platform.user.domain.interactor.GetUser
import org.koin.core.component.KoinComponent
import org.koin.core.module.Module
import org.koin.core.component.get

/**
 * Address book injection module
 */
class AddressBookModule : ActivityProvider<HotTopicAddressBookActivity>(), KoinComponent {

    /**
     * Resolved through the factory definition in addressBookModule, so each call returns a newly
     * built repository.
     */
    fun provideRepository(): AddressBookRepository = get<AddressBookRepository>()

    fun providePresenter(poqAddressBookPresenter: AddressBookPresenterImpl): AddressBookPresenter =
        poqAddressBookPresenter

    fun provideFactory(usAddressBookViewModelItemFactory: AddressBookViewModelFactoryImpl): AddressBookViewModelFactory =
        usAddressBookViewModelItemFactory

    fun provideInteractor(): GetUser = get<GetUser>()

    fun provideUtil(): PhoneNumberFormatter = get<PhoneNumberFormatter>()

    companion object {
        /**
         * The Koin definitions of the address book (repository, network service, countries).
         */
        fun getModule(): Module = addressBookModule
    }
}
