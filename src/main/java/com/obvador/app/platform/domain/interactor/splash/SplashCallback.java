/*
 * Single-method callback that receives a list of ConfigItem models.
 */
package com.obvador.app.platform.domain.interactor.splash;

import com.obvador.app.platform.domain.mightybot.models.ConfigItem;

import java.util.List;

public interface SplashCallback {

  void onModelsLoaded(List<ConfigItem> models);
}
