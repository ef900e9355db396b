package com.obvador.platform.view.product.share.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.view.product.share.model.ShareContent

/**
 * This interface contains the events and methods related to sharing process.
 */
interface ShareViewModel {

    /**
     * Event to update shared content.
     */
    val shareContentEvents: LiveData<ShareContent>

    /**
     * Event to notify loading state.
     */
    val loadingState: LiveData<Boolean>

    /**
     * Event to notify errors.
     */
    val errorEvents: LiveData<Notice>

    /**
     * Share the content configured with [setShareContent].
     */
    fun share()

    /**
     * Set the content to update.
     */
    fun setShareContent(shareContent: ShareContent)
}
