/*
 * Builds the navigation action to the report screen, with the given id carried as a string
 * argument under "id". The outer class cannot be created, so callers use actionToReport. Because
 * that function returns a data class, two directions with the same id are equal.
 */
package com.obvador.platform.view.content.usergeneratedcontent.view

import android.os.Bundle
import androidx.navigation.NavDirections

class UserGeneratedContentDirections private constructor() {
    private data class ActionToReportUserGeneratedContentDetailsFragment(
            private val id: String
    ) : NavDirections {
        public override val actionId: Int = com.obvador.platform.view.content.usergeneratedcontent.UserGeneratedViewIds.ACTION_TO_REPORT

        /**
         * A new Bundle is built on each read, so changes made to a returned bundle do not affect
         * later reads.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                return result
            }
    }

    public companion object {
        public fun actionToReport(id: String): NavDirections =
                ActionToReportUserGeneratedContentDetailsFragment(id)
    }
}
