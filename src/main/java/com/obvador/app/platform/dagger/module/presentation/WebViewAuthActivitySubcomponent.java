/*
 * Specialises ActivityProvider to PoqWebViewAuthActivity and adds no members of its own.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.view.page.PoqWebViewAuthActivity;
import com.obvador.platform.core.dagger.ActivityProvider;

public class WebViewAuthActivitySubcomponent extends ActivityProvider<PoqWebViewAuthActivity> {
}
