package com.obvador.app.client.view.store

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.obvador.app.platform.view.factory.StoreHourViewFactory
import com.obvador.app.platform.view.store.StoreHourItem
import java.util.Calendar
import javax.inject.Inject

/**
 * Creates the Hot Topic view for a row in the store hours table.
 */
class StoreHoursViewFactory @Inject constructor() : StoreHourViewFactory {
    /**
     * Builds a new row for every call; parent is not used for inflation or attachment here.
     */
    override fun createStoreHourView(context: Context, parent: ViewGroup, calendar: Calendar, storeHour: StoreHourItem): View {
        val view = StoreHoursRowView(context)
        // The calendar supplies only the day name, while the hours come from storeHour.
        view.bindStoreHour(calendar, storeHour)
        return view
    }
}
