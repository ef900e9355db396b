/*
 * Shows the saved addresses under an injected presenter and implements AddressBookView, so the
 * presenter can switch the screen between loading, list, empty and error states. onCreate inflates
 * the layout, attaches the activity to the presenter, binds the four views and routes add-button
 * clicks to the presenter. Every onResume asks the presenter to reload the addresses, and
 * onDestroy detaches the activity. The show and hide methods change only View visibility and the
 * adapter's items.
 */
package com.obvador.app.platform.presentation.addressBook.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.LayoutIds;
import com.obvador.app.platform.StyleIds;
import com.obvador.app.platform.ViewIds;
import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.presentation.addressBook.adapter.AddressBookAdapter;
import com.obvador.app.platform.presentation.addressBook.presenter.AddressBookPresenter;
import com.obvador.app.platform.util.DialogUtils;
import com.obvador.app.platform.view.base.BaseActivity;

import java.util.List;

import javax.inject.Inject;

public class PoqAddressBookActivity extends BaseActivity implements AddressBookView {

  @Inject
  AddressBookPresenter presenter;
  @Inject
  AddressBookAdapter adapter;

  private ProgressBar progressBar;
  private RecyclerView recyclerView;
  private View addButton;
  private View emptyView;

  private void bindViews() {
    this.progressBar = (ProgressBar) this.findViewById(ViewIds.PROGRESS_BAR);
    this.recyclerView = (RecyclerView) this.findViewById(ViewIds.RECYCLER_VIEW);
    this.addButton = this.findViewById(ViewIds.ADD_BUTTON);
    this.emptyView = this.findViewById(ViewIds.EMPTY_VIEW);
  }

  /**
   * Creates the intent for an instance of PoqAddressBookActivity.
   *
   * @param context calling context
   * @return intent of PoqAddressBookActivity
   */
  public static Intent newIntent(Context context) {
    return new Intent(context, PoqAddressBookActivity.class);
  }

  private void onAddClicked(View view) {
    this.presenter.onAddClicked();
  }

  /**
   * Sets the adapter and a new LinearLayoutManager on every call, so each repeated load reassigns
   * both before replacing the adapter's items.
   */
  private void populateList(List<Address> addresses) {
    this.recyclerView.setAdapter(this.adapter);
    this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    this.adapter.setItems(addresses);
  }

  @Override
  public void showAddresses(List<Address> addresses) {
    // Shows the list and hides the empty view; the progress bar stays as it is until hideLoading
    // runs.
    this.recyclerView.setVisibility(View.VISIBLE);
    this.emptyView.setVisibility(View.GONE);
    this.populateList(addresses);
  }

  @Override
  public void hideLoading() {
    this.progressBar.setVisibility(View.GONE);
  }

  @Override
  public void showEmptyState() {
    this.emptyView.setVisibility(View.VISIBLE);
    this.recyclerView.setVisibility(View.GONE);
  }

  @Override
  public void showError(String message) {
    DialogUtils.showDialog(this, StyleIds.DIALOG_TITLE_ERROR, message, StyleIds.DIALOG_BUTTON);
  }

  @Override
  public void showLoading() {
    // Hides both the list and the empty view, so only the progress bar shows until showAddresses
    // or showEmptyState runs.
    this.progressBar.setVisibility(View.VISIBLE);
    this.recyclerView.setVisibility(View.GONE);
    this.emptyView.setVisibility(View.GONE);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    this.setContentView(LayoutIds.ADDRESS_BOOK_ACTIVITY);
    // The view fields are bound only after attach, so the show and hide methods work only once
    // bindViews has run.
    this.presenter.attach(this);
    this.bindViews();

    this.addButton.setOnClickListener(view -> this.onAddClicked(view));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Paired with the attach in onCreate.
    this.presenter.detach(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs each time the activity returns to the foreground, including right after onCreate, so
    // the list is reloaded on every resume.
    this.presenter.loadAddresses();
  }
}
