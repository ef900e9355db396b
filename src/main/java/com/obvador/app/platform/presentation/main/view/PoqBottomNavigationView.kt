/*
 * Extends BottomNavigationView to fill its five fixed menu ids with titles, icons and optional
 * badges taken from a BottomNavigationItemFactory. It drops the fourth and fifth items when the
 * factory gives nothing for them. A badge is a small inflated view added into the item's view.
 * Count and dot badges are driven by Flows collected in the hosting activity's lifecycleScope, and
 * flowWithLifecycle pauses that collection below the STARTED state. The companion's ids are the
 * values BottomNavigationController matches when a tab is tapped.
 */
package com.obvador.app.platform.presentation.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obvador.app.platform.R
import com.obvador.app.platform.databinding.setVisible
import com.obvador.app.platform.presentation.main.factory.BottomNavigationItemFactory
import com.obvador.app.platform.presentation.main.models.BadgeObservable.Count
import com.obvador.app.platform.presentation.main.models.BadgeObservable.Dot
import com.obvador.app.platform.presentation.main.models.BottomNavigationItem
import com.obvador.platform.core.ui.getFragmentActivity
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class PoqBottomNavigationView(
    context: Context, attrs: AttributeSet?,
) : BottomNavigationView(context, attrs) {

    private val badgeMaxCount: Int = resources.getInteger(R.integer.bottom_navigation_badge_max_count)
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * For example, if the resource holds 9, a count of 12 is shown as the
     * home_bottom_navigation_badge_max string formatted with 9. A count of 9 or less is shown as
     * the plain number.
     */
    private fun formatBadgeCount(count: Int): String {
        return if (count > badgeMaxCount) context.getString(R.string.home_bottom_navigation_badge_max, badgeMaxCount) else "$count"
    }

    private fun subscribeToBadgeCount(
        observable: Flow<Int>,
        view: TextView,
        badgedItem: Int,
        badgedItemView: BottomNavigationItemView,
    ) {
        // Collection stops when the activity's lifecycle drops below STARTED, restarts when it
        // returns, and ends with the activity's scope.
        observable.flowWithLifecycle(context.getFragmentActivity().lifecycle)
            .onEach { updateBadge(view, it, badgedItem, badgedItemView) }
            .launchIn(context.getFragmentActivity().lifecycleScope)
    }

    private fun subscribeToDotVisibility(
        observable: Flow<Boolean>,
        view: View,
    ) {
        observable.flowWithLifecycle(context.getFragmentActivity().lifecycle)
            .onEach { view.setVisible(it) }
            .launchIn(context.getFragmentActivity().lifecycleScope)
    }

    /**
     * The content description is set for every count, including zero, from the title that
     * bindMenuItem set before subscribing. If the menu item no longer exists, findItem returns
     * null and reading title throws.
     */
    private fun updateBadge(badgeLabel: TextView, count: Int, badgedItemId: Int, badgedItemView: BottomNavigationItemView) {
        badgedItemView.contentDescription = context.getString(
            R.string.home_bottom_navigation_badge_content_description,
            menu.findItem(badgedItemId).title.toString(),
            count,
        )
        badgeLabel.text = formatBadgeCount(count)
        // A count of zero or less hides the label instead of showing it.
        badgeLabel.visibility = if (count <= 0) View.GONE else View.VISIBLE
    }

    fun dispose() = disposables.clear()

    private fun addCountBadge(countBadge: Count, badgedItem: Int) {
        // The !! throws if the menu has no item view with this id.
        val itemView: BottomNavigationItemView = findViewById(badgedItem)!!
        // Inflated with attachToRoot false, so the badge gets layout params from the item view,
        // and then added by hand as the item view's last child.
        val badge = LayoutInflater.from(context).inflate(R.layout.home_bottom_navigation_badge_view, itemView, false)

        itemView.addView(badge)

        val badgeCountTextView: TextView = badge.findViewById(R.id.badge)!!

        subscribeToBadgeCount(countBadge.count, badgeCountTextView, badgedItem, itemView)
    }

    private fun addDotBadge(dotBadge: Dot, badgedItem: Int) {
        val badgedItemView: ViewGroup = findViewById<BottomNavigationItemView>(badgedItem)!!
        val dotBadgeView = LayoutInflater.from(context).inflate(R.layout.home_bottom_navigation_dot_badge_view, badgedItemView, false)

        badgedItemView.addView(dotBadgeView)

        val dotView: View = dotBadgeView.findViewById(R.id.badge_dot)!!

        subscribeToDotVisibility(dotBadge.isVisible, dotView)
    }

    /**
     * A null item leaves the menu entry untouched. A badge is added only when the item carries a
     * badgeObservable: Count gives a number label and Dot gives a dot whose visibility follows its
     * Flow.
     */
    private fun bindMenuItem(item: BottomNavigationItem?, menuItemId: Int) {
        item?.let {
            val menuItem = menu.findItem(menuItemId)
            menuItem.title = context.getString(it.title)
            menuItem.icon = AppCompatResources.getDrawable(context, it.icon)
            it.badgeObservable?.let { observable ->
                when (observable) {
                    is Count -> addCountBadge(observable, menuItemId)
                    is Dot -> addDotBadge(observable, menuItemId)
                }
            }
        }
    }

    /**
     * Binds the items created by [bottomNavigationItemFactory] to the menu,
     * removing the optional items the factory doesn't provide.
     * */
    fun setupNavigationViewItems(bottomNavigationItemFactory: BottomNavigationItemFactory) {
        // Factory items don't map to menu ids by number. The factory's fifth item fills
        // firstItemId, second fills secondItemId, fourth fills thirdItemId, first fills
        // fourthItemId and third fills fifthItemId. A null first or third item removes its menu
        // entry before binding, so the menu can shrink to three entries. Each call inflates new
        // badge views and starts new collections.
        val first = bottomNavigationItemFactory.createFirstNavigationItem(context)
        if (first == null) menu.removeItem(fourthItemId)
        val third = bottomNavigationItemFactory.createThirdNavigationItem(context)
        if (third == null) menu.removeItem(fifthItemId)

        bindMenuItem(bottomNavigationItemFactory.createFifthNavigationItem(context), firstItemId)
        bindMenuItem(bottomNavigationItemFactory.createSecondNavigationItem(context), secondItemId)
        bindMenuItem(bottomNavigationItemFactory.createFourthNavigationItem(context), thirdItemId)
        bindMenuItem(first, fourthItemId)
        bindMenuItem(third, fifthItemId)
    }

    companion object {
        @JvmField
        val firstItemId = R.id.navigation_item_one

        @JvmField
        val secondItemId = R.id.navigation_item_two

        @JvmField
        val thirdItemId = R.id.navigation_item_three

        @JvmField
        val fourthItemId = R.id.navigation_item_four

        @JvmField
        val fifthItemId = R.id.navigation_item_five
    }
}
