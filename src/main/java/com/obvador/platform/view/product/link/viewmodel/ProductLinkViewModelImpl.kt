/*
 * Holds one TitledBlock for a link row, publishes its title through LiveData, and on openLink
 * routes the block by its subtype to one of two single-event streams. setLink must come before
 * openLink, because openLink only reads the block that setLink stored.
 */
package com.obvador.platform.view.product.link.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.product.detail.domain.model.TitledBlock

/**
 * Implementation of the [ProductLinkViewModel].
 */
class ProductLinkViewModelImpl : BaseViewModel(), ProductLinkViewModel {

    override val openUrlEvent: SingleEventLiveData<TitledBlock.Content> = SingleEventLiveData()
    override val openProductEvent: SingleEventLiveData<TitledBlock.Url> = SingleEventLiveData()
    override val title = MutableLiveData<String>()

    /**
     * Stays null until setLink runs, so calling openLink before that emits nothing.
     */
    private var link: TitledBlock? = null

    override fun setLink(link: TitledBlock) {
        this.link = link
        title.setValue(link.title)
    }

    override fun openLink() {
        // Content goes to openUrlEvent and Url to openProductEvent, matching the types
        // each event declares.
        link?.let {
            when (it) {
                is TitledBlock.Content -> openUrlEvent.setValue(it)
                is TitledBlock.Url -> openProductEvent.setValue(it)
            }
        }
    }
}
