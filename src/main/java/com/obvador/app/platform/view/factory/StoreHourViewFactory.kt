package com.obvador.app.platform.view.factory

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.obvador.app.platform.view.store.StoreHourItem
import java.util.Calendar

/**
 * Creates the row view for one day of a store's opening hours; the calendar is set to that day.
 */
interface StoreHourViewFactory {
    fun createStoreHourView(context: Context, parent: ViewGroup, calendar: Calendar, storeHour: StoreHourItem): View
}
