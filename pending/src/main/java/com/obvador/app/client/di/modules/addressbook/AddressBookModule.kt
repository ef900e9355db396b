package com.obvador.app.client.di.modules.addressbook

import com.obvador.app.client.data.factory.UsAddressBookViewModelItemFactory
import com.obvador.app.client.presentation.addressbook.HotTopicAddressBookActivity
import com.obvador.app.client.util.PhoneNumberFormatter
import com.obvador.app.platform.domain.repository.AddressBookRepository
import com.obvador.app.platform.factory.AddressBookViewModelItemFactory
import com.obvador.app.platform.presentation.addressBook.presenter.AddressBookPresenter
import com.obvador.app.platform.presentation.addressBook.presenter.DefaultAddressBookPresenter
import com.obvador.platform.core.dagger.ActivityProvider
import com.obvador.platform.user.domain.interactor.UserInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Address book injection module
 */
class AddressBookModule : ActivityProvider<HotTopicAddressBookActivity>(), KoinComponent {

    /**
     * Resolves from Koin rather than the Dagger graph, so this returns the
     * ClientAddressBookRepository built by the Koin factory, a new one per call.
     */
    fun provideAddressBookRepository(): AddressBookRepository = get<AddressBookRepository>()

    /**
     * Binds the interface to the injected default implementation; the argument is returned
     * unchanged.
     */
    fun provideAddressBookPresenter(poqAddressBookPresenter: DefaultAddressBookPresenter): AddressBookPresenter =
        poqAddressBookPresenter

    fun provideAddressBookViewModelFactory(usAddressBookViewModelItemFactory: UsAddressBookViewModelItemFactory): AddressBookViewModelItemFactory =
        usAddressBookViewModelItemFactory

    /**
     * Bridges a Koin-held UserInteractor into this provider; it fails at runtime if Koin has no
     * binding for it.
     */
    fun provideUserInteractor(): UserInteractor = get<UserInteractor>()

    fun providePhoneNumberFormatter(): PhoneNumberFormatter = get<PhoneNumberFormatter>()
}
