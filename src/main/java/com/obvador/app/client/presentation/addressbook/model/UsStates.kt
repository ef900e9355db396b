/*
 * Holds the fixed list of US state choices, including armed forces codes, the District of Columbia
 * and Puerto Rico, offered as State values through the companion's getStates. It has the same
 * shape as the Canadian province list and likewise starts with a "None" choice.
 */
package com.obvador.app.client.presentation.addressbook.model

import com.obvador.app.platform.domain.models.State

class UsStates {
    companion object {
        /**
         * Fifty-six entries in this order: the "None" choice first, then the three armed forces
         * codes AA, AE and AP, then the fifty states plus DC and Puerto Rico sorted by full name.
         * DC therefore sits between Delaware and Florida, and Puerto Rico between Pennsylvania and
         * Rhode Island. Position 0 is never a real state, and code order does not follow list
         * order; for example, AK comes after AL.
         */
        private val STATES = listOf(
            State("", "None"),
            State("AA", "Armed Forces - AA"),
            State("AE", "Armed Forces - AE"),
            State("AP", "Armed Forces - AP"),
            State("AL", "Alabama"),
            State("AK", "Alaska"),
            State("AZ", "Arizona"),
            State("AR", "Arkansas"),
            State("CA", "California"),
            State("CO", "Colorado"),
            State("CT", "Connecticut"),
            State("DE", "Delaware"),
            State("DC", "District of Columbia"),
            State("FL", "Florida"),
            State("GA", "Georgia"),
            State("HI", "Hawaii"),
            State("ID", "Idaho"),
            State("IL", "Illinois"),
            State("IN", "Indiana"),
            State("IA", "Iowa"),
            State("KS", "Kansas"),
            State("KY", "Kentucky"),
            State("LA", "Louisiana"),
            State("ME", "Maine"),
            State("MD", "Maryland"),
            State("MA", "Massachusetts"),
            State("MI", "Michigan"),
            State("MN", "Minnesota"),
            State("MS", "Mississippi"),
            State("MO", "Missouri"),
            State("MT", "Montana"),
            State("NE", "Nebraska"),
            State("NV", "Nevada"),
            State("NH", "New Hampshire"),
            State("NJ", "New Jersey"),
            State("NM", "New Mexico"),
            State("NY", "New York"),
            State("NC", "North Carolina"),
            State("ND", "North Dakota"),
            State("OH", "Ohio"),
            State("OK", "Oklahoma"),
            State("OR", "Oregon"),
            State("PA", "Pennsylvania"),
            State("PR", "Puerto Rico"),
            State("RI", "Rhode Island"),
            State("SC", "South Carolina"),
            State("SD", "South Dakota"),
            State("TN", "Tennessee"),
            State("TX", "Texas"),
            State("UT", "Utah"),
            State("VT", "Vermont"),
            State("VA", "Virginia"),
            State("WA", "Washington"),
            State("WV", "West Virginia"),
            State("WI", "Wisconsin"),
            State("WY", "Wyoming"),
        )

        /**
         * Returns the same read-only list instance on every call, so callers that need a changed
         * list must copy it first.
         */
        fun getStates(): List<State> {
            return STATES
        }
    }
}
