/*
 * Fixes ActivityProvider's type parameter to PageDetailActivity and adds no members.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.view.page.PageDetailActivity;
import com.obvador.platform.core.dagger.ActivityProvider;

public class PageDetailActivityInjector extends ActivityProvider<PageDetailActivity> {
}
