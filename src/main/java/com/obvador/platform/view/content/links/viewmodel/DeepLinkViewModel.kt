package com.obvador.platform.view.content.links.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

/**
 * Interface used by the app to manage [DeepLink] objects.
 */
interface DeepLinkViewModel {

    /**
     * @return a LiveData of [DeepLink].
     */
    val deepLink: LiveData<DeepLink>

    /**
     * @return a LiveData of [Notice].
     */
    val error: LiveData<Notice>

    /**
     * Asynchronously handles a [PoqResult] and provides it's result when available.
     * @param deepLinkPoqResult: the result holding the poq deeplink string
     */
    fun handleDeepLinkResult(deepLinkPoqResult: PoqResult<String, Notice>)
}
