package com.obvador.app.client.view.page.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.app.platform.domain.page.models.Page
import javax.inject.Inject

/**
 * Holds the page title for a header row; each bind overwrites the previous title.
 */
class PageHeaderViewModelImpl @Inject constructor() : PageHeaderViewModel {

    /** The header title */
    private val headerTitle: MutableLiveData<String> = MutableLiveData()

    /**
     * Return the title of the page
     */
    override fun getTitle(): MutableLiveData<String> {
        return headerTitle
    }

    /**
     * Binds the [Page] to the view model
     */
    override fun onBind(model: Page) {
        // Sets the value synchronously, so onBind must run on the main thread.
        getTitle().value = model.title
    }

}
