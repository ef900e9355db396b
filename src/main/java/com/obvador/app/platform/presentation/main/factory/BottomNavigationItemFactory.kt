/*
 * Gives the items for five bottom navigation slots, one method per slot. Each method takes a
 * Context and returns a nullable item, so any slot may have no item.
 */
package com.obvador.app.platform.presentation.main.factory

import android.content.Context
import com.obvador.app.platform.presentation.main.models.BottomNavigationItem

interface BottomNavigationItemFactory {
    fun createFirstNavigationItem(context: Context): BottomNavigationItem?
    fun createSecondNavigationItem(context: Context): BottomNavigationItem?
    fun createThirdNavigationItem(context: Context): BottomNavigationItem?
    fun createFourthNavigationItem(context: Context): BottomNavigationItem?
    fun createFifthNavigationItem(context: Context): BottomNavigationItem?
}
