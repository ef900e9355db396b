/*
 * Stores HTML text in one LiveData whose value setContent assigns, which must happen on the main
 * thread.
 */
package com.obvador.platform.view.htmlcontent.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel

/**
 * Implementation of [HtmlContentViewModel] to render HTML content
 */
class HtmlContentViewModelImpl : BaseViewModel(), HtmlContentViewModel {

    private val contentLiveData = MutableLiveData<String>()

    override fun setContent(description: String) {
        this.content.value = description
    }

    /**
     * Returns the backing field, typed as mutable.
     */
    override val content: MutableLiveData<String>
        get() = contentLiveData
}
