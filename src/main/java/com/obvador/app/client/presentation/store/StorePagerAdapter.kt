/*
 * Supplies the three store tabs and their titles to the pager. Only the visible page is resumed;
 * the others stay at most started. The fragment and title lists are matched by index.
 */
package com.obvador.app.client.presentation.store

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.boxlunch.android.R
import com.obvador.app.client.presentation.store.all.StoreListFragment
import com.obvador.app.client.presentation.store.map.StoreMapFragment
import com.obvador.app.client.presentation.store.nearby.NearbyStoreView
import com.obvador.platform.core.ui.BaseFragment

/**
 * Pager adapter for showing Nearby, all stores list, store map
 */
class StorePagerAdapter(
    context: Context,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Created once per adapter. FragmentPagerAdapter can reuse a fragment already held by the
     * manager instead of calling getItem again.
     */
    private val fragmentList: List<BaseFragment> = listOf(NearbyStoreView(), StoreListFragment(), StoreMapFragment())

    private val titleList = listOf(context.getString(R.string.title_tab_stores_nearby),
        context.getString(R.string.title_city),
        context.getString(R.string.title_tab_stores_map))

    override fun getCount(): Int = fragmentList.size

    /**
     * Positions past the third title throw, since titleList holds exactly three entries.
     */
    override fun getPageTitle(position: Int): CharSequence = titleList[position]

    override fun getItem(position: Int): Fragment = fragmentList[position]
}
