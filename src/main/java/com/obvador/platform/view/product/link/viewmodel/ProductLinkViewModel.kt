package com.obvador.platform.view.product.link.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.component.product.detail.domain.model.TitledBlock

/**
 * UI Product Link View Model.
 */
interface ProductLinkViewModel {

    /**
     * [LiveData] that emits when the url to open is ready.
     */
    val openUrlEvent: LiveData<TitledBlock.Content>

    /**
     * [LiveData] that emits when the product to open is ready.
     */
    val openProductEvent: LiveData<TitledBlock.Url>

    /**
     * [LiveData] to notify the title of the link.
     */
    val title: LiveData<String>

    /**
     * Set the [TitledBlock] to represent in the row.
     */
    fun setLink(link: TitledBlock)

    /**
     * Process the link and decide what do.
     */
    fun openLink()
}
