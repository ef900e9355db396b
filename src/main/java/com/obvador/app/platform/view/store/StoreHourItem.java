package com.obvador.app.platform.view.store;

/**
 * Opening and closing time of a store on one day, and whether that day is today.
 */
public class StoreHourItem {

    public final String openTime;
    public final String closeTime;
    public final boolean isToday;

    public StoreHourItem(String openTime, String closeTime, boolean isToday) {
        this.openTime = openTime;
        this.closeTime = closeTime;
        this.isToday = isToday;
    }
}
