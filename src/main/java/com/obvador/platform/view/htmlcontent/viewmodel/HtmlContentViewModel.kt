package com.obvador.platform.view.htmlcontent.viewmodel

import androidx.lifecycle.LiveData

/**
 * A view model used to render HTML content view
 */
interface HtmlContentViewModel {

    /**
     * [LiveData] that contains the HTML content
     */
    val content: LiveData<String>

    /**
     * Set the given [description] as content
     *
     * @param description the HTML content to render
     */
    fun setContent(description: String)
}
