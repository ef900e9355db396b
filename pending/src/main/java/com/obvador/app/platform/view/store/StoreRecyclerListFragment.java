/*
 * Lists stores in a RecyclerView, with an optional search bar that opens zip-code search, and
 * shows a progress bar while location-permission loading is under way. Stores passed to showStores
 * before the view exists wait in pendingStores and are shown when s0 builds the view; after that
 * they go straight to the list. The permission observer's subscription sits in a composite of
 * disposables, on which y calls f.
 */
package com.obvador.app.platform.view.store;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.obvador.app.platform.BaseApplication;
import com.obvador.app.platform.LayoutIds;
import com.obvador.app.platform.ViewIds;
import com.obvador.app.platform.domain.interactor.permissions.GetLocationPermissionStatus;
import com.obvador.app.platform.domain.models.Store;
import com.obvador.app.platform.presentation.store.StoreWriter;
import com.obvador.app.platform.util.CollectionUtils;
import com.obvador.app.platform.util.LocationPermissionUtils;

import java.util.List;

import javax.inject.Inject;

public class StoreRecyclerListFragment extends Fragment implements StoreTabView {

    /**
     * Root view from s0. bindViews and setupSearchBar read it, so they can only run after
     * inflation.
     */
    protected View view;

    private AppBarLayout appBar;

    private RecyclerView recyclerView;
    private ProgressBar progressBar;

    /**
     * Stays null until a non-empty store list has been shown, and onLoadingStarted relies on that
     * to show the progress bar only while no list has been set.
     */
    private StoreRecyclerAdapter adapter;
    /**
     * Stores that arrived while recyclerView was still null.
     */
    private List<Store> pendingStores;

    @Inject
    StoreWriter storePresenter;

    @Inject
    GetLocationPermissionStatus permissionChecker;

    private io.reactivex.disposables.b disposables = new io.reactivex.disposables.b();

    private void bindViews() {
        appBar = (AppBarLayout) view.findViewById(ViewIds.searchBarAppBarLayout);
        recyclerView = (RecyclerView) view.findViewById(ViewIds.storesList);

        progressBar = (ProgressBar) view.findViewById(ViewIds.storesProgress);
        progressBar.setVisibility(View.GONE);
    }

    private void observeLocationPermission() {
        disposables.c(LocationPermissionUtils.observe(permissionChecker, S(), new LocationPermissionUtils.Callback() {
            @Override
            public void onLoadingStarted() {
                if (adapter == null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onLoadingFinished() {
                progressBar.setVisibility(View.GONE);
            }
        }));
    }

    private void setupSearchBar() {
        view.findViewById(ViewIds.searchBarIcon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FindStoreActivity's static isSetFavouriteMode is read when the click happens,
                // not when the listener is set.
                BaseApplication.getNavigator(I()).openSearchByZipCode(FindStoreActivity.isSetFavouriteMode);
            }
        });
    }

    /**
     * The progress bar is hidden even for an empty list, which then returns early and leaves any
     * earlier adapter in place. A non-empty list gets a new adapter and a new LinearLayoutManager
     * on every call.
     */
    private void showStores(List<Store> stores) {
        progressBar.setVisibility(View.GONE);

        if (CollectionUtils.isEmpty(stores)) {
            return;
        }

        adapter = new StoreRecyclerAdapter(I(), stores, false, storePresenter, viewHolderFactory);
        recyclerView.setAdapter(adapter);

        RecyclerView.p layoutManager = new LinearLayoutManager(recyclerView.getContext());
        ((LinearLayoutManager) layoutManager).T1(true);

        recyclerView.setLayoutManager(layoutManager);
    }

    private void setupSearchBarVisibility() {
        // When the configuration turns the search bar off, the whole app bar is hidden and no
        // click listener is set.
        if (!BaseApplication.getSharedAppConfig().isShowSearchBarInFindStore()) {
            appBar.setVisibility(View.GONE);
            return;
        }

        setupSearchBar();
    }

    /**
     * Sets up the search bar, the pending stores and the location permission observer.
     */
    private void setupViews() {
        setupSearchBarVisibility();
        // Shows stores that arrived before the view existed.
        showStores(pendingStores);
        observeLocationPermission();
    }

    /**
     * Obtained through a static call when the fragment is constructed, not through the injected
     * fields.
     */
    private StoreViewHolderFactory viewHolderFactory = (StoreViewHolderFactory) org.koin.java.a.a(StoreViewHolderFactory.class);

    @Override
    public void a1(Context context) {
        dagger.android.support.a.b(this);

        super.a1(context);
    }

    /**
     * recyclerView is non-null only after s0 has bound the views. The location argument is not
     * used here.
     */
    @Override
    public void showStores(List<Store> stores, Location location) {
        if (recyclerView != null) {
            showStores(stores);
        } else {
            this.pendingStores = stores;
        }
    }

    @Override
    public View s0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.s0(inflater, container, savedInstanceState);

        view = inflater.inflate(LayoutIds.storeList2Fragment, container, false);
        bindViews();
        setupViews();

        return view;
    }

    @Override
    public void y() {
        disposables.f();
        super.y();
    }
}
