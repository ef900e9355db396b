/*
 * Keeps up to five BottomNavFragments in one container and switches between them by hiding and
 * showing, not replacing, so every tab's fragment stays added. On a fresh start, restoreState
 * builds them from MainFragmentFactory and adds them under the tags itemOne to itemFive, with only
 * the first one visible. After recreation it finds them again by those tags and restores the
 * active one from the tag that saveState wrote. navigationListener maps the menu ids of
 * PoqBottomNavigationView to the fragments, and activeFragment is the shared state that key
 * presses and activity results go to.
 */
package com.obvador.app.platform.presentation.main.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.obvador.app.platform.R
import com.obvador.app.platform.presentation.main.factory.MainFragmentFactory
import javax.inject.Inject

/**
 * The object that controls the [BottomNavFragment]s of the main bottom navigation.
 *
 * This class contains all the logic related to fragment transactions and to the selected
 * menu item.
 *
 * */
internal class BottomNavigationController @Inject constructor(
    private val supportFragmentManager: FragmentManager,
    private val bottomNavigationFragmentFactory: MainFragmentFactory,
) : BottomNavigationRouter {

    /**
     * Each slot is null until restoreState runs. After a restore, a slot stays null when no
     * fragment with its tag is found, and every use below skips a null slot.
     */
    private var firstFragment: BottomNavFragment? = null
    private var secondFragment: BottomNavFragment? = null
    private var thirdFragment: BottomNavFragment? = null
    private var fourthFragment: BottomNavFragment? = null
    private var fifthFragment: BottomNavFragment? = null

    /**
     * The fragment currently shown, which receives forwarded keys and results. selectFragment
     * compares against this reference, and saveState writes its tag.
     */
    private var activeFragment: BottomNavFragment? = null

    /**
     * Adds the fragment and hides it in the same transaction, so it is created without ever
     * appearing. A null fragment adds nothing, and commit only schedules the transaction.
     */
    private fun addHidden(bottomFragment: BottomNavFragment?, fragmentTag: String) {
        bottomFragment?.let {
            supportFragmentManager.beginTransaction()
                .add(R.id.bottom_navigation_container, it, fragmentTag)
                .hide(it)
                .commit()
        }
    }

    @SuppressLint("CommitTransaction")
    private fun addAndShow(bottomFragment: BottomNavFragment?, fragmentTag: String) {
        bottomFragment?.let {
            supportFragmentManager.beginTransaction()
                .add(R.id.bottom_navigation_container, it, fragmentTag)
                .commit()
        }
    }

    /**
     * Only the first fragment is added visible, which matches createFragments making it
     * activeFragment. The tags given here are the ones restoreFragments looks up and saveState
     * writes, so a tag can't change in one place alone.
     */
    private fun addAllFragments() {
        addAndShow(firstFragment, "itemOne")
        addHidden(secondFragment, "itemTwo")
        addHidden(thirdFragment, "itemThree")
        addHidden(fourthFragment, "itemFour")
        addHidden(fifthFragment, "itemFive")
    }

    /**
     * The factory method used for each slot decides what a menu id shows. For example,
     * fifthFragment comes from createHomeFragment and is selected for fifthItemId.
     */
    private fun createFragments() {
        firstFragment = bottomNavigationFragmentFactory.createMoreFragment()
        secondFragment = bottomNavigationFragmentFactory.createCategoriesFragment()
        thirdFragment = bottomNavigationFragmentFactory.createWishlistFragment()
        fourthFragment = bottomNavigationFragmentFactory.createAccountFragment()
        fifthFragment = bottomNavigationFragmentFactory.createHomeFragment()

        activeFragment = firstFragment
    }

    /**
     * The nullable cast yields null when no fragment has the tag, but it throws ClassCastException
     * if the fragment with that tag is not a BottomNavFragment.
     */
    private fun findFragment(fragmentTag: String) =
        supportFragmentManager.findFragmentByTag(fragmentTag) as BottomNavFragment?

    private fun selectFragment(fragment: BottomNavFragment?) {
        // A null fragment, such as an empty slot, is ignored entirely.
        if (fragment != null) {
            // hideFragment reads the old activeFragment, so it must run before activeFragment is
            // reassigned. Choosing the fragment that is already active counts as a reselection
            // instead.
            if (activeFragment != fragment) {
                hideFragment(fragment)
                activeFragment = fragment
                // onTabShown is called right after the show transaction is committed, and that
                // transaction may still be pending because commitAllowingStateLoss only schedules
                // it.
                fragment.onTabShown()

                // Trigger accessibility event
                activeFragment?.activity?.window?.decorView?.findViewById<View>(R.id.action_search)?.let { fragmentView ->
                    fragmentView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                    fragmentView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
                }
            } else {
                // Reselection is passed on only while the fragment is attached to its manager.
                if (activeFragment?.isAdded == true) activeFragment?.onTabReselected()
            }
        }
    }

    /**
     * Always returns true, so the bottom navigation view marks the tapped item as selected. This
     * holds even for an id outside these five, which changes no fragment.
     */
    private fun handleMenuItem(item: MenuItem): Boolean {
        when (item.itemId) {
            PoqBottomNavigationView.firstItemId -> selectFragment(firstFragment)
            PoqBottomNavigationView.secondItemId -> selectFragment(secondFragment)
            PoqBottomNavigationView.thirdItemId -> selectFragment(thirdFragment)
            PoqBottomNavigationView.fourthItemId -> selectFragment(fourthFragment)
            PoqBottomNavigationView.fifthItemId -> selectFragment(fifthFragment)
        }
        return true
    }

    /**
     * When the bundle holds no tag, activeFragment keeps its current value. A tag that matches no
     * fragment sets it to null.
     */
    private fun restoreActiveFragment(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            it.getString("activeFragmentTag")?.let { tag ->
                activeFragment = findFragment(tag)
            }
        }
    }

    private fun restoreFragments(savedInstanceState: Bundle?) {
        firstFragment = findFragment("itemOne")
        secondFragment = findFragment("itemTwo")
        thirdFragment = findFragment("itemThree")
        fourthFragment = findFragment("itemFour")
        fifthFragment = findFragment("itemFive")
        restoreActiveFragment(savedInstanceState)
    }

    /**
     * Hides the current activeFragment and shows the given one in one transaction. When
     * activeFragment is null, nothing is committed, so the given fragment is not shown here.
     * commitAllowingStateLoss lets a switch happen after the activity has saved its state without
     * throwing, but that change may then be missing from the saved state.
     */
    private fun hideFragment(fragment: BottomNavFragment) {
        activeFragment?.let {
            supportFragmentManager.beginTransaction().hide(it).show(fragment).commitAllowingStateLoss()
        }
    }

    /**
     * The listener that selects the fragment for the chosen bottom navigation item.
     * */
    override val navigationListener: BottomNavigationView.OnNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            handleMenuItem(item)
        }

    /**
     * Restores the fragments from [savedInstanceState], or creates and adds them
     * when there is no saved state.
     * */
    override fun restoreState(savedInstanceState: Bundle?) {
        // A non-null bundle means the FragmentManager has brought back the fragments it held, so
        // they are looked up instead of created. Creating them again would add a second set under
        // the same tags.
        if (savedInstanceState != null) {
            restoreFragments(savedInstanceState)
        } else {
            createFragments()
            addAllFragments()
        }
    }

    override fun forwardKeyDown(keyCode: Int) {
        activeFragment?.onKeyDown(keyCode = keyCode)
    }

    /**
     * Saves the tag of the active fragment into [savedInstanceState].
     * */
    override fun saveState(savedInstanceState: Bundle?) {
        // Writes the active fragment's tag, for example itemTwo after the second menu item was
        // chosen, for restoreActiveFragment to look up later. A null active fragment stores null.
        savedInstanceState?.let { it.putString("activeFragmentTag", activeFragment?.tag) }
    }

    /**
     * Forwards the activity result to the active fragment.
     * */
    override fun forwardActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the active fragment receives the result, and hidden tabs get nothing.
        activeFragment?.onActivityResult(requestCode, resultCode, data)
    }

    companion object
}
