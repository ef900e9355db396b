package com.obvador.app.client.presentation.addressbook.model

import com.obvador.app.platform.domain.models.State2

class CanadianProvinces {
    companion object {
        /**
         * The first entry has an empty code as the "None" choice, so a picker can show no
         * selection. The rest are sorted by name.
         */
        private val PROVINCES = listOf(
            State2("", "None"),
            State2("AB", "Alberta"),
            State2("BC", "British Columbia"),
            State2("MB", "Manitoba"),
            State2("NB", "New Brunswick"),
            State2("NL", "Newfoundland and Labrador"),
            State2("NT", "Northwest Territories"),
            State2("NS", "Nova Scotia"),
            State2("NU", "Nunavut"),
            State2("ON", "Ontario"),
            State2("PE", "Prince Edward Island"),
            State2("QC", "Quebec"),
            State2("SK", "Saskatchewan"),
            State2("YT", "Yukon"),
        )

        /**
         * The same shared list instance is returned on every call, and its order is the display
         * order.
         */
        fun getProvinces(): List<State2> {
            return PROVINCES
        }
    }
}
