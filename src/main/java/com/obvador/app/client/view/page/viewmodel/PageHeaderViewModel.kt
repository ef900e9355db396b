package com.obvador.app.client.view.page.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.app.platform.domain.page.models.Page
import com.obvador.app.platform.presentation.base.adapter.ItemViewModel

/**
 * The view model interface for a page header
 */
interface PageHeaderViewModel : ItemViewModel<Page> {

    /**
     * Return the title of the page
     */
    fun getTitle(): LiveData<String>
}
