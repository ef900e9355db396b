/*
 * Binds the address book presenter and view model factory interfaces to their implementation
 * classes for PoqAddressBookActivity. It also fetches AddressBookRepository from Koin's global
 * container by class. The two bind methods return their argument unchanged. Only the repository
 * lookup does work, and it relies on Koin already holding a definition for that type.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.repository.AddressBookRepository;
import com.obvador.app.platform.factory.AddressBookViewModelFactory;
import com.obvador.app.platform.factory.AddressBookViewModelFactoryImpl;
import com.obvador.app.platform.presentation.addressBook.presenter.AddressBookPresenter;
import com.obvador.app.platform.presentation.addressBook.presenter.AddressBookPresenterImpl;
import com.obvador.app.platform.presentation.addressBook.view.PoqAddressBookActivity;
import com.obvador.platform.core.dagger.ActivityProvider;

import org.koin.java.KoinJavaComponent;

public class FactoryModule extends ActivityProvider<PoqAddressBookActivity> {
    public AddressBookPresenter bindAddressBookPresenter(AddressBookPresenterImpl addressBookPresenterImpl) {
        return addressBookPresenterImpl;
    }

    public AddressBookViewModelFactory bindAddressBookViewModelFactory(AddressBookViewModelFactoryImpl addressBookViewModelFactoryImpl) {
        return addressBookViewModelFactoryImpl;
    }

    public AddressBookRepository provideAddressBookRepository() {
        return KoinJavaComponent.get(AddressBookRepository.class);
    }
}
