package com.obvador.app.platform.presentation.main.view

import android.content.Intent
import android.os.Bundle
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Contract between the main screen and whatever owns the bottom navigation fragments and their
 * selection state.
 */
internal interface BottomNavigationRouter {

    /**
     * The navigation listener that controls the bottom navigation state.
     * */
    val navigationListener: BottomNavigationView.OnNavigationItemSelectedListener

    /**
     * Restores the state from [savedInstanceState], or creates it when there is none.
     * */
    fun restoreState(savedInstanceState: Bundle?)

    /**
     * Saves the state into [outState].
     * */
    fun saveState(outState: Bundle?)

    /**
     * Forwards a pressed key's code to the active fragment.
     * */
    fun forwardKeyDown(keyCode: Int)

    /**
     * Forwards an activity result to the active fragment.
     * */
    fun forwardActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
