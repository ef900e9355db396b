package com.obvador.app.platform.domain.page.models

import java.io.Serializable

/**
 * Class representation of a given page
 *
 * @param id The id of the page
 * @param title The title of the page
 * @param url The url of the page
 * @param thumbnailUrl  The url of the thumbnail for that page
 * @param actionType The action associated to that page
 * @param actionParameter The attribute associated to that action
 * @param actionTitle The title of that action
 * @param pageType The type of that page
 * @param pageParameter The attribute of the page if exists
 * @param subPages The sub pages if exists
 * @param body The body of the page
 */
@Suppress("LongParameterList")
class Page(
    val id: Int,
    val title: String,
    val body: String,
    val url: String,
    val thumbnailUrl: String,
    val actionType: String,
    val actionParameter: String,
    val actionTitle: String,
    val pageType: String,
    val pageParameter: String,
    val subPages: List<Page>,
    private val custom: Serializable?
) : Serializable {

    /**
     * LOCK is private and never used inside this class, so it guards no state shown here.
     */
    companion object {
        private val LOCK = Any()
    }
}
