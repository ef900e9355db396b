/*
 * Hosts adding an address through an injected AddressBookViewModel. onCreate starts the model,
 * binds the injected screen view to it, and hands its loading and error observables to the base
 * activity. It then subscribes two listeners that forward the model's content flag and progress
 * value to the tracker. onDestroy stops the model and removes the same two listeners.
 */
package com.obvador.app.platform.presentation.addressBook.view;

import android.os.Bundle;

import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel;
import com.obvador.app.platform.util.VisibilityListener;
import com.obvador.app.platform.view.ScreenView;
import com.obvador.app.platform.view.base.BaseActivity;

import javax.inject.Inject;

/**
 * Activity used to add a US Address.
 **/
public class USAddAddressActivity extends BaseActivity {

  @Inject
  AddressBookViewModel viewModel;
  @Inject
  VisibilityListener tracker;
  @Inject
  ScreenView<AddressBookViewModel> viewCallback;
  /**
   * When notified, reads the model's current content flag and passes it to the tracker.
   */
  private androidx.databinding.Observable.OnPropertyChangedCallback primaryListener = new androidx.databinding.Observable.OnPropertyChangedCallback() {
    @Override
    public void onPropertyChanged(androidx.databinding.Observable sender, int id) {
      tracker.onVisibilityChanged(viewModel.isContent().get());
    }
  };
  /**
   * When notified, passes the model's current progress value to the tracker as its pending count.
   */
  private androidx.databinding.Observable.OnPropertyChangedCallback secondaryListener = new androidx.databinding.Observable.OnPropertyChangedCallback() {
    @Override
    public void onPropertyChanged(androidx.databinding.Observable sender, int id) {
      tracker.setPendingCount(viewModel.progress().get());
    }
  };

  private void initViews() {
    // Initialize progress indicator view model.
    setLoadingObservable(this.viewModel.isLoading());
    // Initialize alert message view model.
    setErrorMessageObservable(this.viewModel.errorMessageState());
    //InitialiseStateListPicker
    bindObservables();
  }

  private void observeViewModel() {
    this.viewModel.isContent().addOnPropertyChangedCallback(primaryListener);
    this.viewModel.progress().addOnPropertyChangedCallback(secondaryListener);
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The model is started before the screen view is bound and before initViews reads its
    // observables.
    this.viewModel.start();
    this.viewCallback.bind(this.viewModel);
    initViews();
    observeViewModel();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The listeners are removed only after stop, so any change that stop makes still reaches the
    // tracker.
    this.viewModel.stop();
    this.viewModel.isContent().removeOnPropertyChangedCallback(primaryListener);
    this.viewModel.progress().removeOnPropertyChangedCallback(secondaryListener);
  }


}
