package com.obvador.app.client.presentation.addressbook.model

import com.obvador.app.platform.domain.models.State2

class UsStates {
    companion object {
        /**
         * The first entry has an empty code as the "None" choice. The three Armed Forces codes
         * follow, then the states, District of Columbia and Puerto Rico, sorted by name.
         */
        private val STATES = listOf(
            State2("", "None"),
            State2("AA", "Armed Forces - AA"),
            State2("AE", "Armed Forces - AE"),
            State2("AP", "Armed Forces - AP"),
            State2("AL", "Alabama"),
            State2("AK", "Alaska"),
            State2("AZ", "Arizona"),
            State2("AR", "Arkansas"),
            State2("CA", "California"),
            State2("CO", "Colorado"),
            State2("CT", "Connecticut"),
            State2("DE", "Delaware"),
            State2("DC", "District of Columbia"),
            State2("FL", "Florida"),
            State2("GA", "Georgia"),
            State2("HI", "Hawaii"),
            State2("ID", "Idaho"),
            State2("IL", "Illinois"),
            State2("IN", "Indiana"),
            State2("IA", "Iowa"),
            State2("KS", "Kansas"),
            State2("KY", "Kentucky"),
            State2("LA", "Louisiana"),
            State2("ME", "Maine"),
            State2("MD", "Maryland"),
            State2("MA", "Massachusetts"),
            State2("MI", "Michigan"),
            State2("MN", "Minnesota"),
            State2("MS", "Mississippi"),
            State2("MO", "Missouri"),
            State2("MT", "Montana"),
            State2("NE", "Nebraska"),
            State2("NV", "Nevada"),
            State2("NH", "New Hampshire"),
            State2("NJ", "New Jersey"),
            State2("NM", "New Mexico"),
            State2("NY", "New York"),
            State2("NC", "North Carolina"),
            State2("ND", "North Dakota"),
            State2("OH", "Ohio"),
            State2("OK", "Oklahoma"),
            State2("OR", "Oregon"),
            State2("PA", "Pennsylvania"),
            State2("PR", "Puerto Rico"),
            State2("RI", "Rhode Island"),
            State2("SC", "South Carolina"),
            State2("SD", "South Dakota"),
            State2("TN", "Tennessee"),
            State2("TX", "Texas"),
            State2("UT", "Utah"),
            State2("VT", "Vermont"),
            State2("VA", "Virginia"),
            State2("WA", "Washington"),
            State2("WV", "West Virginia"),
            State2("WI", "Wisconsin"),
            State2("WY", "Wyoming"),
        )

        /**
         * The same shared list instance is returned on every call, and its order is the display
         * order.
         */
        fun getStates(): List<State2> {
            return STATES
        }
    }
}
