/*
 * Builds the store-finder tabs from a configured list of type codes and creates a fresh fragment
 * for a tab position on request. Each new fragment receives the adapter's current stores and
 * location through StoreTabView.showStores before it is returned. The tab list is fixed at
 * construction, and setLocation only affects fragments created afterwards.
 */
package com.obvador.app.platform.view.store;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.obvador.app.platform.BaseApplication;
import com.obvador.app.platform.StringIds;
import com.obvador.app.platform.domain.models.Store;
import com.obvador.app.platform.model.TabFragmentModel;

import java.util.ArrayList;
import java.util.List;

public class StoreTabsAdapter extends androidx.fragment.app.e0 {

    private static final String TAG = "o";

    private Context context;
    private List<TabFragmentModel> tabs;
    private List<Store> stores;
    private Location location;

    public StoreTabsAdapter(Context context, androidx.fragment.app.w fm, List<Store> stores, Location location) {
        super(fm);
        this.context = context;
        // createTabs runs before stores and location are assigned, because it only needs context,
        // which is set first.
        this.tabs = createTabs();
        this.stores = stores;
        this.location = location;
    }

    private List<TabFragmentModel> createTabs() {
        List<TabFragmentModel> tabs = new ArrayList<>();

        // Config type codes map to tabs as follows: 2 to StoreListFragment, 1 to
        // StoreRecyclerListFragment, 3 to the map. Any other code is skipped without error, and a
        // repeated code adds a duplicate tab.
        for (Integer type : BaseApplication.getSharedAppConfig().getFindStoreFragmentsTypeList()) {
            switch (type) {
                case 2:
                    TabFragmentModel stf2 = new TabFragmentModel();
                    stf2.clazz = StoreListFragment.class;
                    stf2.name = context.getString(StringIds.storeTabList1Title);
                    tabs.add(stf2);
                    break;
                case 1:
                    TabFragmentModel stf3 = new TabFragmentModel();
                    stf3.clazz = StoreRecyclerListFragment.class;
                    stf3.name = context.getString(StringIds.storeTabList2Title);
                    tabs.add(stf3);
                    break;
                case 3:
                    TabFragmentModel mtf = new TabFragmentModel();
                    mtf.clazz = StoreMapFragment.class;
                    mtf.name = context.getString(StringIds.storeTabMapTitle);
                    tabs.add(mtf);
                    break;
            }
        }

        return tabs;
    }

    @Override
    public int e() {
        return tabs.size();
    }

    @Override
    public CharSequence g(int position) {
        // The position must be between 0 and e() minus 1, or the list lookup throws.
        return tabs.get(position).name;
    }

    @Override
    public Fragment v(int position) {
        try {
            Fragment mapFragment = (Fragment) tabs.get(position).clazz.newInstance();
            ((StoreTabView) mapFragment).showStores(stores, location);
            return mapFragment;
        } catch (InstantiationException e) {
            Log.e(TAG, e.toString(), e);
        } catch (IllegalAccessException e) {
            Log.e(TAG, e.toString(), e);
        }

        return null;
    }

    /**
     * Fragments that already exist keep the location they were given.
     */
    public void setLocation(Location location) {
        this.location = location;
    }
}
