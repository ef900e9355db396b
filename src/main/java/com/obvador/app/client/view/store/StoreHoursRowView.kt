/*
 * Inflates a single weekday row of a store's hours and fills it from a Calendar and a
 * StoreHourItem. The day name comes from the calendar, the open and close times from the item, and
 * the row is bolded when the item is today.
 */
package com.obvador.app.client.view.store

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.boxlunch.android.R
import com.obvador.app.platform.view.store.StoreHourItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Row showing the opening hours of a store for one day of the week.
 */
class StoreHoursRowView(context: Context) : ConstraintLayout(context) {

    init {
        View.inflate(context, R.layout.hot_topic_store_hours_row_item_view, this)

        // Only the top and bottom padding are replaced; the existing left and right padding are
        // kept.
        val padding: Int = resources.getDimensionPixelOffset(R.dimen.store_details_hours_item_vertical_padding)
        setPadding(paddingLeft, padding, paddingRight, padding)
    }

    fun bindStoreHour(calendar: Calendar, storeHour: StoreHourItem) {
        val dayOfWeek: TextView = findViewById<TextView>(R.id.store_details_day_of_week_text_view)!!
        val time: TextView = findViewById<TextView>(R.id.store_details__time_text_view)!!
        // "EEEE" gives the full weekday name in the device locale, so Monday's calendar gives
        // "Monday " with the trailing space.
        val weeks = SimpleDateFormat("EEEE ", Locale.getDefault())
        dayOfWeek.text = weeks.format(calendar.time)
        time.text = resources.getString(R.string.store_hours_format, storeHour.openTime, storeHour.closeTime)

        // Both texts go bold only for today's row; other rows keep the layout's weight.
        if (storeHour.isToday) {
            dayOfWeek.setTypeface(time.typeface, Typeface.BOLD)
            time.setTypeface(time.typeface, Typeface.BOLD)
        }
    }
}
