package com.obvador.app.platform.view.store;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obvador.app.platform.BaseApplication;
import com.obvador.app.platform.LayoutIds;
import com.obvador.app.platform.ViewIds;
import com.obvador.app.platform.domain.models.Store;

import dagger.android.support.AndroidSupportInjection;

import de.halfbit.pinnedsection.PinnedSectionListView;

import java.util.List;

import javax.inject.Inject;

/**
 * Fragment that shows the store list.
 *
 */
public class StoreListFragment extends Fragment implements StoreTabView {

    /**
     * Adapter factory.
     */
    @Inject
    StoreListAdapterFactory adapterFactory;

    /**
     * Root view.
     */
    private View rootView;

    /**
     * {@link PinnedSectionListView} that contains the stores.
     */
    private PinnedSectionListView listView;

    /**
     * {@link List} of {@link Store}.
     */
    private List<Store> pendingStores;

    /**
     * Container for the search bar widget at the top of the screen.
     */
    private View searchBarContainer;

    /**
     * Binds the views.
     */
    private void bindViews() {
        searchBarContainer = rootView.findViewById(ViewIds.searchBarContainer);
        listView = rootView.findViewById(ViewIds.storeList);
    }

    /**
     * Renders the list of stores.
     *
     * @param stores {@link List} of {@link Store}
     */
    private void renderStores(List<Store> stores) {
        // A null list means stores have not arrived yet, so nothing is shown.
        if (stores == null) {
            return;
        }

        StoreListAdapter adapter = adapterFactory.create(stores);

        listView.setAdapter(adapter);

        listView.setDivider(null);
        listView.setShadowVisible(false);
        // Fast scroll uses the adapter's section index to jump by first letter.
        listView.setFastScrollEnabled(true);
        listView.setFastScrollAlwaysVisible(true);
        listView.setNestedScrollingEnabled(true);
    }

    /**
     * Sets up the search bar view at the top of the screen.
     * @param rootView the root view.
     */
    private void setupSearchBar(View rootView) {
        View searchBar = rootView.findViewById(ViewIds.searchBar);
        searchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens search in the current favourite mode that FindStoreActivity keeps.
                BaseApplication.getRouter(I())
                        .openStoreSearch(FindStoreActivity.isSetFavouriteMode);
            }
        });
    }

    /**
     * Updates the visibility of the search bar view.
     */
    private void updateSearchBarVisibility() {
        // When disabled, the container is hidden and no click listener is added.
        if (!BaseApplication.getSharedAppConfig().isShowSearchBarInFindStore()) {

            searchBarContainer.setVisibility(View.GONE);
            return;
        }

        setupSearchBar(rootView);
    }

    /**
     * Called when the view is attached.
     *
     * @param context {@link Context}
     */
    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the adapter factory is ready before any views
        // are created.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    /**
     * Shows the list of stores.
     *
     * @param stores {@link List} of {@link Store}
     * @param location {@link Location}
     */
    @Override
    public void showStores(List<Store> stores, Location location) {
        // Stores may come before the view exists; they are kept and shown in onCreateView.
        if (listView != null) {
            renderStores(stores);
        } else {
            pendingStores = stores;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.fragmentStoreList, container, false);
        bindViews();
        updateSearchBarVisibility();
        // Shows stores that came before the view existed; null means none are waiting.
        renderStores(pendingStores);
        return rootView;
    }
}
