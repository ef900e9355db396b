package com.obvador.app.platform.presentation.main.view

import com.obvador.app.platform.presentation.main.viewmodel.HomeBannersViewModelApi
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvador.app.platform.view.ScreenView

/**
 * The [MainTabsFragment] View Binder.
 *
 * */
interface MainTabsViewBinder : ScreenView<HomeBannersViewModelApi> {

    override fun getRoot(): View

    fun initialize(layoutInflater: LayoutInflater, container: ViewGroup?)

    /**
     * Invoked when the page becomes visible.
     * */
    fun onPageVisible()

    /**
     * Invoked when the hosting fragment resumes, before onPageVisible.
     */
    fun onResume()

    /**
     * Invoked when the page is paused.
     * */
    fun onPageHidden()

    /**
     * Informs that the tab has been shown.
     * */
    fun onTabShown()

    /**
     * Informs that the tab has been reselected.
     * */
    fun onTabReselected()

    /**
     * The pressed [keyCode] is propagated from the [MainTabsFragment].
     * */
    fun onKeyDown(keyCode: Int)

    /**
     * Restores the current story position.
     * */
    fun restoreStoryPosition(position: Int)
}
