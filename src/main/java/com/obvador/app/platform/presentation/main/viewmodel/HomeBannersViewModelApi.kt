package com.obvador.app.platform.presentation.main.viewmodel

import androidx.databinding.ObservableBoolean
import com.obvador.app.platform.model.DialogMessage
import com.obvador.app.platform.presentation.main.banners.model.BannerItemListener
import com.obvador.app.platform.view.base.Lifecycle
import com.obvador.platform.view.content.banner.model.BannerItem
import io.reactivex.Observable

/**
 * Contract of the home banners view model.
 */
interface HomeBannersViewModelApi : Lifecycle, BannerItemListener {

    /**
     * Get home banners.
     *
     * @return home banner items
     */
    fun getHomeBanners(): Observable<List<BannerItem>>

    /**
     * Get banners loading state.
     *
     * @return loading state
     */
    fun getBannersLoading(): ObservableBoolean

    /**
     * Get error messages.
     *
     * @return error message dialog params
     */
    fun getErrorMessages(): Observable<DialogMessage>

    /**
     * Get refreshing.
     *
     * @return refreshing
     */
    fun getRefreshing(): ObservableBoolean

    /**
     * Refresh.
     */
    fun refresh()
}
