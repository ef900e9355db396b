package com.obvador.app.platform.presentation.main.view

import androidx.fragment.app.Fragment

/**
 * A Fragment to be used in the bottom navigation.
 *
 * Subclasses must implement [onTabReselected].
 * */
abstract class BottomNavFragment : Fragment() {

    /**
     * Invoked with the code of each key pressed while this is the
     * active bottom navigation fragment.
     * */
    open fun onKeyDown(keyCode: Int) = Unit

    /**
     * Invoked when the bottom navigation tab is shown.
     *
     * This is called when the tab is selected and is no longer hidden
     * by another fragment.
     * */
    open fun onTabShown() = Unit

    /**
     * Invoked when the bottom navigation tab is reselected.
     *
     * The reselection of the tab happens when the tab is clicked on
     * while the tab is already selected and in focus.
     * */
    abstract fun onTabReselected()
}
