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
   * Forwards visibility changes to the tracker, reading the current value at notify time.
   */
  private androidx.databinding.Observable.OnPropertyChangedCallback primaryListener = new androidx.databinding.Observable.OnPropertyChangedCallback() {
    @Override
    public void d(androidx.databinding.Observable sender, int id) {
      tracker.onVisibilityChanged(viewModel.getVisibility().get());
    }
  };
  /**
   * Forwards the pending count to the tracker each time it changes.
   */
  private androidx.databinding.Observable.OnPropertyChangedCallback secondaryListener = new androidx.databinding.Observable.OnPropertyChangedCallback() {
    @Override
    public void d(androidx.databinding.Observable sender, int id) {
      tracker.setPendingCount(viewModel.getPendingCount().get());
    }
  };

  private void initViews() {
    // Initialize progress indicator view model.
    initProgressIndicator(this.viewModel.getProgressIndicatorViewModel());
    // Initialize alert message view model.
    initAlertMessage(this.viewModel.getAlertMessageViewModel());
    //InitialiseStateListPicker
    initStatePicker();
  }

  private void observeViewModel() {
    this.viewModel.getVisibility().i(primaryListener);
    this.viewModel.getPendingCount().i(secondaryListener);
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The view model is initialised before binding so the bound state is ready.
    this.viewModel.init();
    this.viewCallback.bind(this.viewModel);
    initViews();
    // Listeners are added last and removed again in onDestroy.
    observeViewModel();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Dispose, then detach both listeners, matching observeViewModel.
    this.viewModel.dispose();
    this.viewModel.getVisibility().m(primaryListener);
    this.viewModel.getPendingCount().m(secondaryListener);
  }


}
