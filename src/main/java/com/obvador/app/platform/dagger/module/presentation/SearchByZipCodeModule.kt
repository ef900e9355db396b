/*
 * Declares no providers of its own; it only extends ActivityProvider typed to
 * SearchByZipCodeActivity.
 */
package com.obvador.app.platform.dagger.module.presentation

import com.obvador.app.platform.view.store.SearchByZipCodeActivity
import com.obvador.platform.core.dagger.ActivityProvider

class SearchByZipCodeModule : ActivityProvider<SearchByZipCodeActivity>()
