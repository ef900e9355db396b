/*
 * Screen that binds a RegisterAccountViewModel through a ScreenView holder and forwards two of its
 * observables to a VisibilityListener: content visibility goes to onVisibilityChanged and progress
 * goes to setPendingCount. onCreate binds the holder, registers the callbacks, then connects the
 * loading and error observables. onDestroy releases the holder, stops the view model and removes
 * the callbacks.
 */
package com.obvador.app.platform.view.account.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.Observable;

import com.obvador.app.platform.util.VisibilityListener;
import com.obvador.app.platform.view.ScreenView;
import com.obvador.app.platform.view.base.BaseActivity;

import javax.inject.Inject;

public class RegisterAccountActivity extends BaseActivity {

    /**
     * Fields are package-visible so RegisterAccountActivityInjector can assign them.
     */
    @Inject
    ScreenView<RegisterAccountViewModel> viewModelHolder;
    @Inject
    RegisterAccountViewModel viewModel;
    @Inject
    VisibilityListener inputFormatter;

    public static Intent createIntent(Context context) {
        return new Intent(context, RegisterAccountActivity.class);
    }

    private Observable.OnPropertyChangedCallback firstNameListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int propertyId) {
            inputFormatter.onVisibilityChanged(viewModel.isContent().get());
        }
    };

    private Observable.OnPropertyChangedCallback lastNameListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int propertyId) {
            inputFormatter.setPendingCount(viewModel.progress().get());
        }
    };

    private void setupViews() {
        setLoadingObservable(viewModel.isLoading());
        setErrorMessageObservable(viewModel.errorMessageState());

        bindObservables();
    }

    private void observeFields() {
        viewModel.isContent().addOnPropertyChangedCallback(firstNameListener);
        viewModel.progress().addOnPropertyChangedCallback(lastNameListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place when the base class's onCreate
        // runs.
        useAlternateLayout = true;
        super.onCreate(savedInstanceState);
        viewModelHolder.bind(viewModel);
        observeFields();
        setupViews();
    }

    @Override
    protected void onDestroy() {
        viewModelHolder.onRelease();
        viewModel.stop();
        // The anonymous callbacks hold a reference to this activity, so they are removed here;
        // otherwise the view model's observables would keep the destroyed activity reachable.
        viewModel.isContent().removeOnPropertyChangedCallback(firstNameListener);
        viewModel.progress().removeOnPropertyChangedCallback(lastNameListener);
        super.onDestroy();
    }
}
