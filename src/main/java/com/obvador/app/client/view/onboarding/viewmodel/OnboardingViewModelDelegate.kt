/*
 * Adapts an OnboardingViewModel into a BaseViewModel by forwarding every call and property read to
 * the wrapped instance, so the screen observes the wrapped model's own LiveData objects. Only
 * setResult adds any behavior of its own.
 */
package com.obvador.app.client.view.onboarding.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.onboarding.domain.model.OnboardingPage
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.view.content.links.viewmodel.DeepLinkViewModel
import com.obvador.platform.view.content.onboarding.viewModel.OnboardingViewModel

class OnboardingViewModelDelegate(
        private val delegate: OnboardingViewModel
) : BaseViewModel(), OnboardingViewModel {

    override fun load() {
        delegate.load()
    }

    override fun next() {
        delegate.next()
    }

    override val closeEvent: LiveData<Unit>
        get() = delegate.closeEvent

    /**
     * A null notice is dropped here, so the wrapped model's setResult is never called with null; a
     * null result is simply ignored.
     */
    override fun setResult(notice: PoqResult<String, out Notice>?) {
        notice?.let {
            delegate.setResult(it)
        }
    }

    override val linksViewModel: DeepLinkViewModel
        get() = delegate.linksViewModel

    override fun skip() {
        delegate.skip()
    }

    /**
     * Writes to this LiveData go straight into the wrapped model's page index.
     */
    override val currentPageIndex: MutableLiveData<Int>
        get() = delegate.currentPageIndex

    override val pages: LiveData<List<OnboardingPage>>
        get() = delegate.pages
}
