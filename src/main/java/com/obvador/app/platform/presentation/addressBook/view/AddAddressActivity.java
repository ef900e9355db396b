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
   * Forwards each visibility change from the view model to the tracker; get() reads the current
   * value at notify time.
   */
  private androidx.databinding.Observable.OnPropertyChangedCallback primaryListener = new androidx.databinding.Observable.OnPropertyChangedCallback() {
    @Override
    public void onPropertyChanged(androidx.databinding.Observable sender, int id) {
      tracker.onVisibilityChanged(viewModel.isContent().get());
    }
  };
  /**
   * Forwards the pending count to the tracker each time it changes.
   */
  private androidx.databinding.Observable.OnPropertyChangedCallback secondaryListener = new androidx.databinding.Observable.OnPropertyChangedCallback() {
    @Override
    public void onPropertyChanged(androidx.databinding.Observable sender, int id) {
      tracker.setPendingCount(viewModel.progress().get());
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
    setLoadingObservable(this.viewModel.isLoading());
    // Initialize alert message view model.
    setErrorMessageObservable(this.viewModel.errorMessageState());
    //initialize state selection view
    bindObservables();
  }

  private void observeViewModel() {
    this.viewModel.isContent().addOnPropertyChangedCallback(primaryListener);
    this.viewModel.progress().addOnPropertyChangedCallback(secondaryListener);
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The view model is set up before binding so the screen binds to initialised state.
    this.viewModel.start();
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
    this.viewModel.stop();
    this.viewModel.isContent().removeOnPropertyChangedCallback(primaryListener);
    this.viewModel.progress().removeOnPropertyChangedCallback(secondaryListener);
  }

}
