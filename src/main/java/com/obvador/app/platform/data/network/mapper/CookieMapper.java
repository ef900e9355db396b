package com.obvador.app.platform.data.network.mapper;

import com.obvador.app.platform.data.network.api.models.NetworkCookie;
import com.obvador.app.platform.domain.models.LegacyInfo;

import java.util.List;

/**
 * Mapper between network and domain cookies.
 *
 */
public interface CookieMapper {

    /**
     * Maps a list of {@link NetworkCookie} to a list of {@link LegacyInfo}.
     *
     * @param networkCookies {@link List<NetworkCookie>}
     * @return {@link List<LegacyInfo>}
     */
    List<LegacyInfo> toDomainCookies(List<NetworkCookie> networkCookies);

    /**
     * Maps a list of {@link LegacyInfo} to a list of {@link NetworkCookie}.
     *
     * @param domainCookies {@link List<LegacyInfo>}
     * @return {@link List<NetworkCookie>}
     */
    List<NetworkCookie> toNetworkCookies(List<LegacyInfo> domainCookies);

}
