package com.obvador.app.client.domain.models

/**
 * Unit of time used to define the duration of a time period.
 */
enum class DurationUnit {
    /**
     * Months and years have no fixed length, so conversions must be calendar based.
     */
    HOURS, DAYS, MONTHS, YEARS
}
