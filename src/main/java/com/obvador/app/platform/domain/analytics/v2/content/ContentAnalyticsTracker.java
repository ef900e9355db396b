/*
 * Records content events, such as app opens, banner and lookbook taps, store-finder actions and
 * country switches, through AnalyticsRepository.track. Each method builds a ProtectedRecord with
 * builder(2) and the headline "Content". A caption names the event, and each argument goes in as a
 * string attribute under a fixed key. Events are built and sent right away, with no state kept
 * between calls.
 */
package com.obvador.app.platform.domain.analytics.v2.content;

import com.obvador.app.platform.domain.models.ProtectedRecord;
import com.obvador.app.platform.domain.repository.AnalyticsRepository;

import javax.inject.Inject;

public class ContentAnalyticsTracker {

    private final AnalyticsRepository repository;

    @Inject
    public ContentAnalyticsTracker(AnalyticsRepository analyticsRepository) {
        this.repository = analyticsRepository;
    }

    public void trackAppOpen(String method, String campaign) {
        ProtectedRecord record = ProtectedRecord.builder(2)
                .setHeadline("Content")
                .setCaption("appOpen")
                .putAttribute("method", method)
                .putAttribute("campaign", campaign)
                .build();
        repository.track(record);
    }

    public void trackBannerTap(String title, String type) {
        ProtectedRecord record = ProtectedRecord.builder(2)
                .setHeadline("Content")
                .setCaption("bannerTap")
                .putAttribute("title", title)
                .putAttribute("type", type)
                .build();
        repository.track(record);
    }

    /**
     * Numeric arguments become strings before they are attached; for example productId 42 is
     * stored as "42" and screenNumber 3 as "3".
     */
    public void trackLookbookTap(String title, String type, int productId, String externalId, int screenNumber) {
        ProtectedRecord record = ProtectedRecord.builder(2)
                .setHeadline("Content")
                .setCaption("lookbookTap")
                .putAttribute("title", title)
                .putAttribute("type", type)
                .putAttribute("productId", String.valueOf(productId))
                .putAttribute("externalId", externalId)
                .putAttribute("screenNumber", String.valueOf(screenNumber))
                .build();
        repository.track(record);
    }

    public void trackStoreFinder(String action, String storeName){
        ProtectedRecord record = ProtectedRecord.builder(2)
                .setHeadline("Content")
                .setCaption("storeFinder")
                .putAttribute("action", action)
                .putAttribute("storeName", storeName)
                .build();
        repository.track(record);
    }

    /**
     * isFirst is a Boolean object whose toString is called directly, so callers must pass a
     * non-null value or the call throws NullPointerException.
     */
    public void trackSwitchCountry(String countryCode, Boolean isFirst){
        ProtectedRecord record = ProtectedRecord.builder(2)
                .setHeadline("Content")
                .setCaption("switchCountry")
                .putAttribute("countryCode", countryCode)
                .putAttribute("isFirst", isFirst.toString())
                .build();
        repository.track(record);
    }
}
