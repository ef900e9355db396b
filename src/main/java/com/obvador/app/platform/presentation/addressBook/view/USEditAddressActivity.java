/*
 * Hosts editing of one address through an injected AddressEditor. onCreate starts the editor,
 * binds the injected screen view to it, and hands its loading and error observables to the base
 * activity. It then subscribes two listeners that forward the editor's content flag and progress
 * value to the tracker. The address travels in the launching intent under the "intentAddress" key;
 * newIntent writes it and getAddress reads it back. onDestroy stops the editor and removes both
 * listeners.
 */
package com.obvador.app.platform.presentation.addressBook.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressEditor;
import com.obvador.app.platform.util.VisibilityListener;
import com.obvador.app.platform.view.ScreenView;
import com.obvador.app.platform.view.base.BaseActivity;

import javax.inject.Inject;

/**
 * Activity used to edit an Address of the address book.
 */
public class USEditAddressActivity extends BaseActivity {

  @Inject
  AddressEditor viewModel;
  @Inject
  VisibilityListener tracker;
  @Inject
  ScreenView<AddressEditor> viewCallback;

  /**
   * When notified, reads the editor's current content flag and passes it to the tracker. The
   * sender and id arguments are ignored.
   */
  private androidx.databinding.Observable.OnPropertyChangedCallback primaryListener = new androidx.databinding.Observable.OnPropertyChangedCallback() {
    @Override
    public void onPropertyChanged(androidx.databinding.Observable sender, int id) {
      tracker.onVisibilityChanged(viewModel.isContent().get());
    }
  };
  /**
   * When notified, passes the editor's current progress value to the tracker as its pending count.
   */
  private androidx.databinding.Observable.OnPropertyChangedCallback secondaryListener = new androidx.databinding.Observable.OnPropertyChangedCallback() {
    @Override
    public void onPropertyChanged(androidx.databinding.Observable sender, int id) {
      tracker.setPendingCount(viewModel.progress().get());
    }
  };

  /**
   * Creates the intent for an instance of USEditAddressActivity.
   *
   * @param context calling context
   * @param address address to edit
   * @return intent of USEditAddressActivity
   */
  public static Intent newIntent(Context context, Address address) {
    final Intent intent = new Intent(context, USEditAddressActivity.class);
    // This key must match the one getAddress reads, or the screen receives no address.
    intent.putExtra("intentAddress", address);
    return intent;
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

  /**
   * Returns the address received by the intent.
   *
   * @return address
   */
  public Address getAddress() {
    // getSerializableExtra returns null when the intent has no extra under this key.
    return (Address) getIntent().getSerializableExtra("intentAddress");
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.viewModel.start();
    this.viewCallback.bind(this.viewModel);

    initViews();
    observeViewModel();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // The listeners are removed only after stop, so any content or progress change that stop
    // causes still reaches the tracker.
    this.viewModel.stop();
    this.viewModel.isContent().removeOnPropertyChangedCallback(primaryListener);
    this.viewModel.progress().removeOnPropertyChangedCallback(secondaryListener);
  }

}
