/*
 * Edit-account screen that binds its injected view model to the view binder, hands the loading and
 * error observables to the base activity, forwards content visibility and progress changes to the
 * injected VisibilityListener, and then asks the view model to load the account. onDestroy
 * releases the binder, stops the view model and removes both callbacks before the base teardown
 * runs.
 */
package com.obvador.app.platform.view.account.update;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obvador.app.platform.util.VisibilityListener;
import com.obvador.app.platform.view.ScreenView;
import com.obvador.app.platform.view.base.BaseActivity;

import javax.inject.Inject;

public class EditAccountActivity extends BaseActivity {

    @Inject
    UpdateAccountContract viewModel;

    @Inject
    ScreenView<UpdateAccountContract> viewBinder;

    @Inject
    VisibilityListener tracker;

    public static Intent createIntent(final Context context) {
        return new Intent(context, EditAccountActivity.class);
    }

    private void initBindings() {
        setLoadingObservable(viewModel.isLoading());
        setErrorMessageObservable(viewModel.errorMessageState());
        bindObservables();
    }

    private void observeFields() {
        viewModel.isContent().addOnPropertyChangedCallback(primaryListener);
        viewModel.progress().addOnPropertyChangedCallback(secondaryListener);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Must be set before super.onCreate, which reads it to choose the navigation icon and the
        // enter transition.
        useAlternateLayout = true;
        super.onCreate(savedInstanceState);
        viewBinder.bind(viewModel);
        observeFields();
        // Runs after observeFields and after both setters, so bindObservables finds the loading
        // and error observables non-null and attaches its listeners to them.
        initBindings();
        viewModel.loadAccount();
    }

    @Override
    protected void onDestroy() {
        viewBinder.onRelease();
        viewModel.stop();
        viewModel.isContent().removeOnPropertyChangedCallback(primaryListener);
        viewModel.progress().removeOnPropertyChangedCallback(secondaryListener);
        super.onDestroy();
    }

    /**
     * Fires on each isContent change and passes the property's current value, not the callback
     * arguments, to the tracker.
     */
    private androidx.databinding.Observable.OnPropertyChangedCallback primaryListener = new androidx.databinding.Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(androidx.databinding.Observable observableField, int i) {
            tracker.onVisibilityChanged(viewModel.isContent().get());
        }
    };

    private androidx.databinding.Observable.OnPropertyChangedCallback secondaryListener = new androidx.databinding.Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(androidx.databinding.Observable observableField, int i) {
            tracker.setPendingCount(viewModel.progress().get());
        }
    };
}
