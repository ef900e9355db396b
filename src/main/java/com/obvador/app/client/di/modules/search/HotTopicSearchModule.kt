/*
 * Supplies the search screen's view binding, handing out the search view model as its own
 * SearchView.
 */
package com.obvador.app.client.di.modules.search

import com.obvador.app.client.presentation.search.HotTopicSearchActivity
import com.obvador.app.platform.view.search.SearchView
import com.obvador.app.platform.view.search.SearchViewModel
import com.obvador.platform.core.dagger.ActivityProvider
import org.koin.core.component.KoinComponent

class HotTopicSearchModule : ActivityProvider<HotTopicSearchActivity>(), KoinComponent  {

    /**
     * No adapter is built: the same instance is returned, so view and view model state are one
     * object.
     */
    fun bindSearchView(viewModel: SearchViewModel): SearchView {
        return viewModel
    }
}
