package com.obvador.app.client.util;

import android.net.Uri;
import android.webkit.CookieManager;

import com.boxlunch.android.R;
import com.obvador.app.platform.domain.models.LegacyInfo;
import com.obvador.app.platform.domain.models.StringUtils;
import com.obvador.app.platform.model.PoqAppCloudSettings;
import com.obvador.app.platform.util.CollectionUtils;

import java.util.List;

/**
 * Synchronize cookies to web view
 *
 */
public class WebViewCookies {

    private static String baseUrlOf(String url) {
        if (url.contains("https://")) {
            return "https://" + Uri.parse(url).getHost();
        } else {
            return Uri.parse(url).getHost();
        }
    }

    private static void setCookies(String url, List<LegacyInfo> cookies) {
        for (LegacyInfo pair : cookies) {

            if (!StringUtils.isEmpty(pair.getLink())) {
                // A non-empty link is used as the whole cookie string, otherwise the cookie is
                // built as title=subtitle.
                CookieManager.getInstance().setCookie(baseUrlOf(url), pair.getLink());
            } else {
                CookieManager.getInstance().setCookie(baseUrlOf(url), pair.getTitle() + "=" + pair.getSubtitle());
            }
        }
    }

    /**
     * Every cookie is cleared first, so calling this with an empty list or a non-matching URL
     * still logs the web view out.
     */
    public static void syncCookies(String url, List<LegacyInfo> cookies) {
        CookieManager.getInstance().removeAllCookies(null);

        if (CollectionUtils.isEmpty(cookies) || !isCookieDomain(url)) {
            return;
        }
        setCookies(url, cookies);
    }

    /**
     * This is a plain substring test against the two configured domains, so a match anywhere in
     * the URL counts.
     */
    private static boolean isCookieDomain(String url) {
        return url.contains(PoqAppCloudSettings.getInstance().getString(R.string.clientDomain)) ||
                url.contains(PoqAppCloudSettings.getInstance().getString(R.string.clientCookieDomain));
    }
}
