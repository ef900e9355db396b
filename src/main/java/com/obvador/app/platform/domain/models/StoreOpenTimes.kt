/*
 * StoreOpenTimes holds an open time and a close time for each day from Monday to Sunday, as
 * fourteen plain strings. Nothing here parses or checks them. create maps every null argument to
 * an empty string. DEFAULT is the instance with all fields empty, and Store.create uses it when it
 * gets no times.
 */
package com.obvador.app.platform.domain.models

data class StoreOpenTimes(
    val mondayOpenTime: String,
    val mondayCloseTime: String,
    val tuesdayOpenTime: String,
    val tuesdayCloseTime: String,
    val wednesdayOpenTime: String,
    val wednesdayCloseTime: String,
    val thursdayOpenTime: String,
    val thursdayCloseTime: String,
    val fridayOpenTime: String,
    val fridayCloseTime: String,
    val saturdayOpenTime: String,
    val saturdayCloseTime: String,
    val sundayOpenTime: String,
    val sundayCloseTime: String
) {
    companion object {
        @JvmField
        val DEFAULT: StoreOpenTimes = create()

        /**
         * Any day left out stays "". For example, create(mondayOpenTime = "09:00") sets that one
         * field and leaves the other thirteen empty. Because data classes compare by value, a call
         * with no arguments equals DEFAULT.
         */
        fun create(
            mondayOpenTime: String? = null,
            mondayCloseTime: String? = null,
            tuesdayOpenTime: String? = null,
            tuesdayCloseTime: String? = null,
            wednesdayOpenTime: String? = null,
            wednesdayCloseTime: String? = null,
            thursdayOpenTime: String? = null,
            thursdayCloseTime: String? = null,
            fridayOpenTime: String? = null,
            fridayCloseTime: String? = null,
            saturdayOpenTime: String? = null,
            saturdayCloseTime: String? = null,
            sundayOpenTime: String? = null,
            sundayCloseTime: String? = null
        ) = StoreOpenTimes(
            mondayOpenTime = mondayOpenTime ?: "",
            mondayCloseTime = mondayCloseTime ?: "",
            tuesdayOpenTime = tuesdayOpenTime ?: "",
            tuesdayCloseTime = tuesdayCloseTime ?: "",
            wednesdayOpenTime = wednesdayOpenTime ?: "",
            wednesdayCloseTime = wednesdayCloseTime ?: "",
            thursdayOpenTime = thursdayOpenTime ?: "",
            thursdayCloseTime = thursdayCloseTime ?: "",
            fridayOpenTime = fridayOpenTime ?: "",
            fridayCloseTime = fridayCloseTime ?: "",
            saturdayOpenTime = saturdayOpenTime ?: "",
            saturdayCloseTime = saturdayCloseTime ?: "",
            sundayOpenTime = sundayOpenTime ?: "",
            sundayCloseTime = sundayCloseTime ?: ""
        )
    }
}
