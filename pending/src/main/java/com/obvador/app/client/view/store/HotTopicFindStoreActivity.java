/*
 * Shows nearby stores in tabs backed by a ViewPager, loaded once the first location update
 * arrives, and handles a tapped store in one of two modes read from the launching intent. onCreate
 * binds views and starts observing store selections. The first onLocationChanged calls
 * loadNearbyStores, whose result flows through onStoresLoaded into refreshDistances and then
 * showStores. Later location updates only recompute each store's distance and rebind the adapter.
 * Subscriptions are added to the inherited disposables container.
 */
package com.obvador.app.client.view.store;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.boxlunch.android.R;
import com.google.android.material.tabs.TabLayout;
import com.obvador.app.client.domain.NearbyStoresRepository;
import com.obvador.app.platform.domain.models.Result;
import com.obvador.app.platform.domain.models.Store;
import com.obvador.app.platform.domain.repository.StoreRepository;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.presentation.store.StoreReader;
import com.obvador.app.platform.util.DistanceFormatter;
import com.obvador.app.platform.view.base.LocationAwareActivity;
import com.obvador.app.platform.view.store.StoreTabsAdapter;
import com.obvador.platform.core.ui.ActivityExtensions;

import java.util.List;

import javax.inject.Inject;

public class HotTopicFindStoreActivity extends LocationAwareActivity
    implements dagger.android.e {

  private final StoreRepository storeRepository = org.koin.java.a.a(StoreRepository.class);
  /**
   * Static, so the value set by the most recent initialize() is shared by every instance; true
   * makes a selection open store details, false makes it pick the store and close the screen.
   */
  protected static boolean findStoreMode = false;
  private TabLayout tabLayout;
  private ViewPager viewPager;
  private List<Store> stores;
  private StoreTabsAdapter storeAdapter;

  /**
   * Guards loadNearbyStores so that it runs only on the first location update.
   */
  private Boolean locationReceived = false;
  private ProgressBar progressBar;

  @Inject
  dagger.android.DispatchingAndroidInjector<Object> androidInjector;

  @Inject
  NearbyStoresRepository storeInteractor;

  @Inject
  Navigator navigator;

  @Inject
  StoreReader storeViewModel;

  /**
   * On failure, stores keeps its previous value, which is null before any success, yet distances
   * are still refreshed and the tabs are still shown.
   */
  private void onStoresLoaded(final Result<List<Store>> result) {
    if (result.isSuccess()) {
      this.stores = result.getData();
    }

    refreshDistances();
    showStores();
  }

  private void bindViews() {
    progressBar = findViewById(R.id.activity_find_store_progress_bar);
    tabLayout = findViewById(R.id.activity_find_store_tab_layout);
    viewPager = findViewById(R.id.activity_find_store_view_pager);
  }

  /**
   * In select mode the store lookup is added to disposables and finish() is called straight after
   * it.
   */
  private void onStoreSelected(final Store store) {
    if (findStoreMode) {
      navigator.openStoreDetailsById(store.getStoreId());
    } else {
      this.disposables.c(this.storeRepository.findStore(store.getStoreId()).i0());
      finish();
    }
  }

  private void hideProgress() throws Exception {
    this.progressBar.setVisibility(View.GONE);
  }

  /**
   * Reads lastLocation, so it must not run before a location is known; onLocationChanged calls it
   * only after its super call.
   */
  private void loadNearbyStores() {
    this.progressBar.setVisibility(View.VISIBLE);

    disposables.c(
        storeInteractor.getNearbyStores(lastLocation.getLatitude(), lastLocation.getLongitude())
            .I(this::hideProgress)
            .j0(this::onStoresLoaded));
  }


  private void setupToolbar() {
    setActionBarSubtitle(getString(
        findStoreMode ? R.string.title_activity_find_store : R.string.title_activity_select_a_store));
    setActionBarTitleRes(0);
  }

  /**
   * The mode comes from the "findStoreOrSetFav" extra, which defaults to false (select mode), and
   * must be set before setupToolbar picks the subtitle.
   */
  private void initialize() {
    findStoreMode = getIntent().getBooleanExtra("findStoreOrSetFav", false);
    setupToolbar();

    observeStoreSelection();
  }

  /**
   * Builds a new adapter on each call from the current stores and lastLocation; an offscreen limit
   * of 3 keeps up to three pages on each side of the current one alive.
   */
  private void showStores() {
    this.tabLayout.setVisibility(View.VISIBLE);
    this.tabLayout.setupWithViewPager(viewPager);
    this.storeAdapter = new StoreTabsAdapter(this, P0(),
        stores, lastLocation);

    viewPager.setOffscreenPageLimit(3);
    viewPager.setAdapter(this.storeAdapter);

    this.progressBar.setVisibility(View.GONE);
  }

  private void observeStoreSelection() {
    this.disposables.c(this.storeViewModel.observeStore().j0(this::onStoreSelected));
  }

  @Override
  public dagger.android.DispatchingAndroidInjector<Object> f() {
    return androidInjector;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 0001 is an octal literal equal to 1; only an OK result for that request closes this screen,
    // after the reverse transition.
    if (requestCode == 0001) {
      if (resultCode == RESULT_OK) {
        ActivityExtensions.applyReverseForwardTransition(this);

        finish();

      }
    }
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_find_store);

    // Views are bound first because loadNearbyStores and showStores use progressBar, tabLayout and
    // viewPager.
    this.bindViews();
    this.checkLocationProviders();
    this.initialize();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    boolean result = super.onCreateOptionsMenu(menu);
    hideMenuItem(menu, R.id.action_find_store);
    return result;
  }

  @Override
  public void onLocationChanged(final Location location) {

    super.onLocationChanged(location);
    if (!locationReceived) {
      locationReceived = true;
      this.loadNearbyStores();
    }

    // Runs on every update, including the first, when stores is still null before any load
    // succeeds and the call returns at once.
    refreshDistances();
  }


  /**
   * Sets each store's distance text from its coordinates to lastLocation; Location.distanceTo
   * gives metres, e.g. 1500.0 for a store 1.5 km away, which DistanceFormatter turns into text.
   */
  public void refreshDistances() {

    if (stores == null) {
      return;
    }

    // Shows no distances
    if (lastLocation == null) {
      for (Store store : stores) {
        store.setDistance(null);
      }
      return;
    }

    for (Store store : stores) {
      Location location = new Location("");
      location.setLatitude(store.getLatitude());
      location.setLongitude(store.getLongitude());

      store.setDistance(DistanceFormatter.format(location.distanceTo(lastLocation)));
    }


    // storeAdapter stays null until showStores first runs; setting the adapter again makes the
    // ViewPager rebuild its pages so they show the new distances.
    if (storeAdapter != null) {
      storeAdapter.setLocation(lastLocation);
      viewPager.setAdapter(storeAdapter);
    }
  }
}
