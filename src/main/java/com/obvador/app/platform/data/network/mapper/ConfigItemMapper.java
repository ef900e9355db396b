package com.obvador.app.platform.data.network.mapper;

import com.obvador.app.platform.data.network.api.mightybot.models.NetworkConfigItem;
import com.obvador.app.platform.domain.mightybot.models.ConfigItem;

import java.util.List;

/**
 * Converts network config items into domain config items, one list at a time.
 */
public interface ConfigItemMapper {

    /**
     * Maps a list of {@link NetworkConfigItem} to a list of {@link ConfigItem}.
     *
     * @param networkConfigItems {@link List<NetworkConfigItem>}
     * @return {@link List<ConfigItem>}
     */
    List<ConfigItem> mapToConfigItems(List<NetworkConfigItem> networkConfigItems);
}
