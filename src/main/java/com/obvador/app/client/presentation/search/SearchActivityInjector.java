/*
 * Static helpers write five dependencies into fields of a HotTopicSearchActivity, one field per
 * method: the cloud settings, the navigator, the resource provider, the search view model and the
 * message view. They keep no state and validate nothing, so callers decide the order, and nulls
 * are stored as given.
 */
package com.obvador.app.client.presentation.search;

import com.obvador.app.platform.model.AppCloudSettings;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.presentation.system.MessageView;
import com.obvador.app.platform.util.ResourceProvider;
import com.obvador.app.platform.view.search.SearchViewModel;

public final class SearchActivityInjector {
    public static void injectSettings(HotTopicSearchActivity activity, AppCloudSettings settings) {
        activity.appCloudSettings = settings;
    }

    public static void injectNavigator(HotTopicSearchActivity activity, Navigator navigator) {
        activity.navigator = navigator;
    }

    /**
     * The ResourceProvider lands in the activity's resourceHelper field.
     */
    public static void injectUtils(HotTopicSearchActivity activity, ResourceProvider resourceProvider) {
        activity.resourceHelper = resourceProvider;
    }

    public static void injectSearchView(HotTopicSearchActivity activity, SearchViewModel searchViewModel) {
        activity.searchViewModel = searchViewModel;
    }

    public static void injectSystemPresenter(HotTopicSearchActivity activity, MessageView messageView) {
        activity.systemMessageHandler = messageView;
    }
}
