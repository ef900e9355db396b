/*
 * Supplies the five bottom navigation items as string and drawable resource pairs, and each call
 * builds a fresh item. Only the fourth item carries a badge: a dot whose visibility follows the
 * account deep-link counts, which BadgeVisibilityFlow turns into Booleans.
 */
package com.obvador.app.client.presentation.main.factory

import android.content.Context
import com.boxlunch.android.R
import com.obvador.app.platform.presentation.main.factory.BottomNavigationItemFactory
import com.obvador.app.platform.presentation.main.models.BadgeObservable
import com.obvador.app.platform.presentation.main.models.BottomNavigationItem
import com.obvador.platform.component.account.domain.interactor.DeepLinkCounter
import javax.inject.Inject

/**
 * The injected counter is read only by createFourthNavigationItem.
 */
class HotTopicBottomNavigationItemFactory @Inject constructor(
    private val observeAccountLinkBadges: DeepLinkCounter
) : BottomNavigationItemFactory {
    override fun createFirstNavigationItem(context: Context): BottomNavigationItem {
        return BottomNavigationItem(R.string.title_fragment_find_store, R.drawable.bottom_navigation_stores)
    }

    override fun createSecondNavigationItem(context: Context): BottomNavigationItem {
        return BottomNavigationItem(R.string.title_fragment_shop, R.drawable.bottom_navigation_shop)
    }

    override fun createThirdNavigationItem(context: Context): BottomNavigationItem {
        return BottomNavigationItem(R.string.title_fragment_more, R.drawable.bottom_navigation_more)
    }

    override fun createFifthNavigationItem(context: Context): BottomNavigationItem {
        return BottomNavigationItem(R.string.title_fragment_home, R.drawable.bottom_navigation_home)
    }

    override fun createFourthNavigationItem(context: Context): BottomNavigationItem {
        // Building the flow does not subscribe; the counts are observed only when the dot badge
        // collects it, and each collection subscribes again. A first count of 2 shows the dot,
        // while 0 or an empty map hides it.
        val observableBadges = BadgeVisibilityFlow(observeAccountLinkBadges.observeDeepLinkCounts())

        return BottomNavigationItem(
            R.string.title_fragment_my_account,
            R.drawable.bottom_navigation_my_account,
            BadgeObservable.Dot(observableBadges)
        )
    }
}
