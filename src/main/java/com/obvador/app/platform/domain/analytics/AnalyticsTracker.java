/*
 * Turns product-list screen actions into ProtectedRecord events and passes each one to
 * AnalyticsRepository.track. Each method builds a record with builder(1), a fixed headline and
 * caption, and string attributes taken from its arguments.
 */
package com.obvador.app.platform.domain.analytics;

import com.obvador.app.platform.domain.models.ProtectedRecord;
import com.obvador.app.platform.domain.product.models.ProductList;
import com.obvador.app.platform.domain.repository.AnalyticsRepository;

import javax.inject.Inject;

public class AnalyticsTracker {

    private final AnalyticsRepository repository;

    @Inject
    public AnalyticsTracker(AnalyticsRepository analyticsRepository) {
        this.repository = analyticsRepository;
    }

    /*** Product List Page ***/

    public void trackSort(String sortType, String order) {

        ProtectedRecord record = ProtectedRecord.builder(1)
                .setHeadline("Apply Sort")
                .setCaption("Sort by")
                .putAttribute("value", sortType)
                .putAttribute("Order by",order)
                .build();
        // Sending is left to the repository; this class only builds the record.
        repository.track(record);
    }

    public void trackGroupPlp(ProductList productList, String page_id, String value, String page) {
        // The payload carries the whole product list. The attribute keys do not follow the
        // parameter names: page_id goes under "value", value under "Product ID" and page under
        // "Screen Name".
        ProtectedRecord record = ProtectedRecord.builder(1)
                .setHeadline("Group PLP")
                .setCaption("Title")
                .setPayload(productList)
                .putAttribute("value", page_id)
                .putAttribute("Product ID",value)
                .putAttribute("Screen Name",page)
                .build();
        repository.track(record);
    }
}
