/*
 * Converts cookie records between network and domain form, storing a cookie's name, value and raw
 * value in a LegacyInfo's title, subtitle and link.
 */
package com.obvador.app.platform.data.network.mapper;

import com.obvador.app.platform.data.network.api.models.NetworkCookie;
import com.obvador.app.platform.domain.models.LegacyInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implementation for {@link CookieMapper}.
 *
 */
public class CookieMapperImpl implements CookieMapper {

    @Inject
    public CookieMapperImpl() {
    }

    @Override
    public List<LegacyInfo> toDomainCookies(List<NetworkCookie> networkCookies) {
        List<LegacyInfo> list = new ArrayList<>();

        // A null list gives an empty list, and null entries are skipped, so the result may be
        // shorter than the input.
        if (networkCookies != null) {
            for (NetworkCookie networkCookie : networkCookies) {
                if (networkCookie != null) {
                    list.add(toDomainCookie(networkCookie));
                }
            }
        }

        return list;
    }

    @Override
    public List<NetworkCookie> toNetworkCookies(List<LegacyInfo> domainCookies) {
        List<NetworkCookie> list = new ArrayList<>();

        // There are no null checks in this direction: a null list or a null entry throws
        // NullPointerException.
        for (LegacyInfo domainCookie : domainCookies) {
            list.add(toNetworkCookie(domainCookie));
        }

        return list;
    }

    public LegacyInfo toDomainCookie(NetworkCookie networkCookie) {
        return LegacyInfo.builder()
                .setTitle(networkCookie.getName())
                .setSubtitle(networkCookie.getValue())
                .setLink(networkCookie.getRawValue())
                .build();
    }

    public NetworkCookie toNetworkCookie(LegacyInfo domainCookie) {
        // Title, subtitle and link are passed to the NetworkCookie constructor in that order.
        return new NetworkCookie(domainCookie.getTitle(),
                domainCookie.getSubtitle(), domainCookie.getLink());
    }
}
