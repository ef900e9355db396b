package com.obvador.app.platform.domain.repository;

import com.obvador.app.platform.domain.mightybot.models.ConfigItem;
import com.obvador.app.platform.domain.models.Result;

import io.reactivex.l;

import java.util.List;

/**
 * Source of MightyBot configuration items.
 */
public interface MightyBotRepository {

    l<Result<List<ConfigItem>>> getMightyBots();

    /**
     * Returns the featured subset in the same result shape as getMightyBots().
     */
    l<Result<List<ConfigItem>>> getFeaturedMightyBots();
}
