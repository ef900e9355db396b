/*
 * Holds the fixed list of Canadian provinces and territories offered as State choices, reached
 * through the companion's getProvinces.
 */
package com.obvador.app.client.presentation.addressbook.model

import com.obvador.app.platform.domain.models.State

class CanadianProvinces {
    companion object {
        /**
         * Fourteen entries: a leading "None" choice followed by the thirteen provinces and
         * territories in alphabetical order of their names.
         */
        private val PROVINCES = listOf(
            State("", "None"),
            State("AB", "Alberta"),
            State("BC", "British Columbia"),
            State("MB", "Manitoba"),
            State("NB", "New Brunswick"),
            State("NL", "Newfoundland and Labrador"),
            State("NT", "Northwest Territories"),
            State("NS", "Nova Scotia"),
            State("NU", "Nunavut"),
            State("ON", "Ontario"),
            State("PE", "Prince Edward Island"),
            State("QC", "Quebec"),
            State("SK", "Saskatchewan"),
            State("YT", "Yukon"),
        )

        /**
         * Returns the same read-only list on every call, so all callers share one instance.
         */
        fun getProvinces(): List<State> {
            return PROVINCES
        }
    }
}
