package com.obvador.app.platform.presentation.addressBook.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel;
import com.obvador.app.platform.util.VisibilityListener;
import com.obvador.app.platform.view.ScreenView;
import com.obvador.app.platform.view.base.BaseActivity;

import javax.inject.Inject;

/**
 * Activity used to add an Address to the address book.
 */
public class AddAddressActivity extends BaseActivity {

  @Inject
  AddressBookViewModel viewModel;
  @Inject
  VisibilityListener tracker;
  @Inject
  ScreenView<AddressBookViewModel> viewCallback;

  /**
   * Forwards each visibility change from the view model to the tracker; p() reads the current
   * value at notify time.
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

  /**
   * Creates the intent for an instance of AddAddressActivity.
   *
   * @param context calling context
   * @return intent of AddAddressActivity
   */
  public static Intent newIntent(Context context) {
    return new Intent(context, AddAddressActivity.class);
  }

  private void initViews() {
    // Initialize progress indicator view model.
    initProgressIndicator(this.viewModel.getProgressIndicatorViewModel());
    // Initialize alert message view model.
    initAlertMessage(this.viewModel.getAlertMessageViewModel());
    //initialize state selection view
    initStatePicker();
  }

  private void observeViewModel() {
    this.viewModel.getVisibility().i(primaryListener);
    this.viewModel.getPendingCount().i(secondaryListener);
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The view model is set up before binding so the screen binds to initialised state.
    this.viewModel.init();
    this.viewCallback.bind(this.viewModel);

    initViews();
    // Listeners are attached last, after views exist; they are removed in onDestroy.
    observeViewModel();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // Listeners are removed after dispose; both must stay paired with the additions in
    // observeViewModel or the activity stays referenced.
    this.viewModel.dispose();
    this.viewModel.getVisibility().m(primaryListener);
    this.viewModel.getPendingCount().m(secondaryListener);
  }

}
