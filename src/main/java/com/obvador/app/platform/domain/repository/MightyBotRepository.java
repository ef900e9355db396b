/*
 * Repository contract with two RxJava Observable queries, one for all MightyBot config items and
 * one for featured ones, each wrapped in Result.
 */
package com.obvador.app.platform.domain.repository;

import com.obvador.app.platform.domain.mightybot.models.ConfigItem;
import com.obvador.app.platform.domain.models.Result;

import io.reactivex.Observable;

import java.util.List;

public interface MightyBotRepository {

    Observable<Result<List<ConfigItem>>> getMightyBots();

    Observable<Result<List<ConfigItem>>> getFeaturedMightyBots();
}
