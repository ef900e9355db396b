/*
 * Replaces the WebView's cookie store with a given list of cookies for a URL. syncCookies first
 * clears every stored cookie, then writes the list only when it is non-empty and the URL's host
 * falls under one of two domains read from cloud settings. setCookies writes each entry against
 * the URL's base.
 */
package com.obvador.app.client.util;

import android.net.Uri;
import android.webkit.CookieManager;

import com.boxlunch.android.R;
import com.obvador.app.platform.domain.models.LegacyInfo;
import com.obvador.app.platform.domain.models.StringUtils;
import com.obvador.app.platform.model.PoqAppCloudSettings;
import com.obvador.app.platform.util.CollectionUtils;

import java.util.List;
import java.util.Locale;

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

            // An entry with a link is written as that raw cookie string; otherwise the cookie is
            // built as title=subtitle, e.g. title "sid" and subtitle "42" give "sid=42".
            if (!StringUtils.isEmpty(pair.getLink())) {
                CookieManager.getInstance().setCookie(baseUrlOf(url), pair.getLink());
            } else {
                CookieManager.getInstance().setCookie(baseUrlOf(url), pair.getTitle() + "=" + pair.getSubtitle());
            }
        }
    }

    public static void syncCookies(String url, List<LegacyInfo> cookies) {
        // Clearing runs before the checks, so an empty list or a non-matching host still leaves
        // the store empty.
        CookieManager.getInstance().removeAllCookies(null);

        if (CollectionUtils.isEmpty(cookies) || !isCookieDomain(url)) {
            return;
        }
        setCookies(url, cookies);
    }

    /**
     * The URL's host must equal one of the two configured domains or be a subdomain of one.
     */
    private static boolean isCookieDomain(String url) {
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        return hostMatches(host, PoqAppCloudSettings.getInstance().getString(R.string.clientDomain)) ||
                hostMatches(host, PoqAppCloudSettings.getInstance().getString(R.string.clientCookieDomain));
    }

    private static boolean hostMatches(String host, String domain) {
        if (StringUtils.isEmpty(domain)) {
            return false;
        }
        String h = host.toLowerCase(Locale.ROOT);
        // One leading dot is dropped and both sides are lowercased, so domain ".Example.com" and
        // host "shop.example.com" match via the suffix ".example.com", while "badexample.com" does
        // not.
        String d = (domain.startsWith(".") ? domain.substring(1) : domain).toLowerCase(Locale.ROOT);
        return h.equals(d) || h.endsWith("." + d);
    }
}
