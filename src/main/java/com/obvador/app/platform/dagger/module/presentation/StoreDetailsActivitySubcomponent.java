/*
 * Specialises ActivityProvider to StoreDetailsActivity and adds no members of its own.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.view.store.StoreDetailsActivity;
import com.obvador.platform.core.dagger.ActivityProvider;

public class StoreDetailsActivitySubcomponent extends ActivityProvider<StoreDetailsActivity> {
}
