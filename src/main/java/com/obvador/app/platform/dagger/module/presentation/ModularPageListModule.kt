/*
 * Provides the page id read from the current ModularPageListActivity, qualified by the name
 * pageId.
 */
package com.obvador.app.platform.dagger.module.presentation

import com.obvador.app.platform.view.page.ModularPageListActivity
import com.obvador.platform.core.dagger.ActivityProvider
import javax.inject.Named

class ModularPageListModule : ActivityProvider<ModularPageListActivity>() {

    @Named("pageId")
    fun providePageId(activity: ModularPageListActivity) = activity.pageId
}
