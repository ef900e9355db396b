package com.obvador.app.platform.view.factory

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.boxlunch.android.R
import com.obvador.app.platform.view.store.StoreHourItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * One text row per day: the day name, then the opening and closing times; today's row is bold.
 */
class DefaultStoreHourViewFactory : StoreHourViewFactory {
    override fun createStoreHourView(context: Context, parent: ViewGroup, calendar: Calendar, storeHour: StoreHourItem): View =
        TextView(context).apply {
            text = SimpleDateFormat("EEEE ", Locale.getDefault()).format(calendar.time) +
                context.getString(R.string.store_hours_format, storeHour.openTime, storeHour.closeTime)
            if (storeHour.isToday) setTypeface(typeface, Typeface.BOLD)
        }
}
