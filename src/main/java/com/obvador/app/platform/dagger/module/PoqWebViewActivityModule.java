/*
 * Specialises ActivityProvider for PoqWebViewActivity through its type argument alone, declaring
 * no members of its own.
 */
package com.obvador.app.platform.dagger.module;

import com.obvador.app.platform.view.page.PoqWebViewActivity;
import com.obvador.platform.core.dagger.ActivityProvider;

public class PoqWebViewActivityModule extends ActivityProvider<PoqWebViewActivity> {
}
