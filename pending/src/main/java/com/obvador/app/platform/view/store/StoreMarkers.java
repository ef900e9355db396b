package com.obvador.app.platform.view.store;

import com.obvador.app.platform.BaseApplication;
import com.obvador.app.platform.DrawableIds;

/**
 * Builds the store pin icon from app config. When custom markers are on, a drawable is used.
 * Otherwise a default marker tinted with the configured colour is used.
 */
public final class StoreMarkers {

    /**
     * Creates a store map marker, based on configuration.
     */
    public static com.google.android.gms.maps.model.BitmapDescriptor createStoreMarker() {
        if (BaseApplication.getSharedAppConfig().isCustomMapMarker()) {
            return com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(DrawableIds.storesMapMarker);
        }

        return com.google.android.gms.maps.model.BitmapDescriptorFactory.defaultMarker(BaseApplication.getSharedAppConfig().getMapsMarkerColor());
    }
}
