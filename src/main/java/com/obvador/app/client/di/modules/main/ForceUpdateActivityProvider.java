/*
 * Fixes ActivityProvider's type argument to HotTopicForceUpdateActivity and adds no members of its
 * own.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.client.view.main.HotTopicForceUpdateActivity;
import com.obvador.platform.core.dagger.ActivityProvider;

public class ForceUpdateActivityProvider extends ActivityProvider<HotTopicForceUpdateActivity> {
}
