/*
 * Fetches the saved addresses from the repository and shows them on the view as a list, an empty
 * state or an error message. A loading indicator is shown around the request. It also forwards the
 * add action to the navigator.
 */
package com.obvador.app.platform.presentation.addressBook.presenter;

import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.domain.models.Result;
import com.obvador.app.platform.domain.repository.AddressBookRepository;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.presentation.addressBook.view.AddressBookView;
import com.obvador.app.platform.view.base.BasePresenter;

import java.util.List;

import javax.inject.Inject;

public class AddressBookPresenterImpl extends BasePresenter<AddressBookView> implements AddressBookPresenter {
    private AddressBookRepository addressRepository;
    private Navigator navigator;

    @Inject
    public AddressBookPresenterImpl(AddressBookRepository addressRepository, Navigator navigator) {
        this.addressRepository = addressRepository;
        this.navigator = navigator;
    }

    private void showAddresses(List<Address> addresses) {
        if (addresses.isEmpty()) {
            view.showEmptyState();
        } else {
            view.showAddresses(addresses);
        }
    }
    /**
     * Used as a stream filter: a non-success result shows its message and returns false, so that
     * result never reaches map or showAddresses.
     */
    private boolean handleLoadResult(final Result<List<Address>> result) {
        if (result.getStatus() != Result.STATUS_SUCCESS) {
            view.showError(result.getMessage());
            return false;
        }

        return true;
    }

    @Override
    public void loadAddresses() {
        // The indicator is shown before subscribing. doFinally below hides it when the stream
        // ends, including the case where the result was filtered out as an error.
        view.showLoading();

        // The subscription is handed to addDisposable from BasePresenter instead of being kept in
        // this class.
        addDisposable(addressRepository.getAddresses()
                .filter(this::handleLoadResult)
                .map(Result::getData)
                .doFinally(view::hideLoading)
                .subscribe(this::showAddresses));
    }

    @Override
    public void onAddClicked() {
        navigator.openAddAddress();
    }
}
