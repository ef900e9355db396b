package com.obvador.platform.view.content.onboarding.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvador.platform.component.onboarding.domain.model.OnboardingPage
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.view.content.links.viewmodel.DeepLinkViewModel

/**
 * View Model for Onboarding Component
 */
interface OnboardingViewModel {

    /**
     * List of onboarding pages to show
     */
    val pages: LiveData<List<OnboardingPage>>

    /**
     * Close onboarding component event
     */
    val closeEvent: LiveData<Unit>

    /**
     * Current index of pages
     */
    val currentPageIndex: MutableLiveData<Int>

    /**
     * Link view model
     */
    val linksViewModel: DeepLinkViewModel

    /**
     * Load list of onboarding pages
     */
    fun load()

    /**
     * Show next page
     */
    fun next()

    /**
     * Save link result
     */
    fun setResult(result: PoqResult<String, out Notice>?)

    /**
     * Skip onboarding and link result
     */
    fun skip()

}
