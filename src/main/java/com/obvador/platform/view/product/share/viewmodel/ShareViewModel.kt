package com.obvador.platform.view.product.share.viewmodel

import com.obvador.core.presentation.viewmodel.BaseViewModel
import androidx.lifecycle.LiveData
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.view.product.share.model.ShareContent

/**
 * This interface contains the events and methods related to sharing process.
 */
abstract class ShareViewModel : BaseViewModel() {

    /**
     * Event to update shared content.
     */
    abstract val shareContentEvents: LiveData<ShareContent>

    /**
     * Event to notify loading state.
     */
    abstract val loadingState: LiveData<Boolean>

    /**
     * Event to notify errors.
     */
    abstract val errorEvents: LiveData<Notice>

    /**
     * Share the content configured with [setShareContent].
     */
    abstract fun share()

    /**
     * Set the content to update.
     */
    abstract fun setShareContent(shareContent: ShareContent)
}
