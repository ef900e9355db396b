/*
 * Dagger module for FindStoreActivity that declares nothing itself. Whatever it contributes comes
 * from ActivityProvider.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.view.store.FindStoreActivity;
import com.obvador.platform.core.dagger.ActivityProvider;

import dagger.Module;

@Module
public class FindStoreModule extends ActivityProvider<FindStoreActivity> {


}
