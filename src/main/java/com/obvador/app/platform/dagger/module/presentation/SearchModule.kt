/*
 * Exposes the SearchViewModel as SearchView for the search screen: the sole method returns its
 * argument unchanged, typed as the interface.
 */
package com.obvador.app.platform.dagger.module.presentation

import com.obvador.app.platform.view.search.SearchActivity
import com.obvador.app.platform.view.search.SearchView
import com.obvador.app.platform.view.search.SearchViewModel
import com.obvador.platform.core.dagger.ActivityProvider
import org.koin.core.component.KoinComponent

internal class SearchModule : ActivityProvider<SearchActivity>(), KoinComponent {

    fun bindViewModel(viewModel: SearchViewModel): SearchView = viewModel
}
