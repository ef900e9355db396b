/*
 * Inflates a header row into this LinearLayout. The row shows a short weekday name with an ordinal
 * day of month, writes the StoreHourItem's openTime into the headerNameText view and its closeTime
 * into headerAddressText, and switches to a darker text style when the item is marked as today.
 * Views are bound before data is set, so the constructor keeps that order.
 */
package com.obvador.app.platform.view.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvador.app.platform.LayoutIds;
import com.obvador.app.platform.StyleIds;
import com.obvador.app.platform.ViewIds;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateHeaderView extends LinearLayout {

    private TextView dateView;
    private TextView nameView;
    private TextView addressView;

    public DateHeaderView(Context context, Calendar date, StoreHourItem hour) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the root attaches the layout to this view and returns this view, so the
        // cast to LinearLayout holds.
        LinearLayout root = (LinearLayout) inflater.inflate(LayoutIds.storeDateHeader, this);
        bindViews(root);
        bindData(context, date, hour);
    }

    private void bindViews(LinearLayout view) {
        dateView = (TextView) view.findViewById(ViewIds.headerDateText);
        nameView = (TextView) view.findViewById(ViewIds.headerNameText);
        addressView = (TextView) view.findViewById(ViewIds.headerAddressText);
    }

    /**
     * 11 to 13 always take th; otherwise the last digit picks st, nd or rd, and any other digit
     * gives th. Examples: 1 gives 1st, 12 gives 12th, 22 gives 22nd, 23 gives 23rd and 30 gives
     * 30th.
     */
    private String formatDate(Calendar date) {
        int day = date.get(Calendar.DAY_OF_MONTH);

        String suffix = null;

        if (day == 11 || day == 12 || day == 13) {
            suffix = day + "th";
        } else {
            switch (day % 10) {
                case 1:
                    suffix = day + "st";
                    break;
                case 2:
                    suffix = day + "nd";
                    break;
                case 3:
                    suffix = day + "rd";
                    break;
                default:
                    suffix = day + "th";
                    break;
            }
        }

        // The pattern ends in a space, so the result is the weekday abbreviation in the default
        // locale, a space, then the ordinal, for example Mon 3rd.
        String dayName = new SimpleDateFormat("EEE ").format(date.getTime());

        return dayName + suffix;
    }

    private void bindData(Context context, Calendar date, StoreHourItem hour) {
        dateView.setText(formatDate(date));

        nameView.setText(hour.openTime);
        addressView.setText(hour.closeTime);

        // Only rows marked as today are restyled, and the others keep the layout's style.
        if (hour.isToday) {
            androidx.core.widget.TextViewCompat.setTextAppearance(dateView, StyleIds.storesDarkTextColor);
            androidx.core.widget.TextViewCompat.setTextAppearance(nameView, StyleIds.storesDarkTextColor);
            androidx.core.widget.TextViewCompat.setTextAppearance(addressView, StyleIds.storesDarkTextColor);
        }
    }

}
