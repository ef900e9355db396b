package com.obvador.platform.view.content.usergeneratedcontent.view

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the report screen: the id of the content to report, kept in the bundle
 * under "id" as [UserGeneratedContentDirections] puts it.
 */
class ReportContentNavigator(val id: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("id", id) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportContentNavigator =
            ReportContentNavigator(
                requireNotNull(bundle.getString("id")) { "Required argument \"id\" is missing" }
            )
    }
}
