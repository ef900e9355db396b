/*
 * Provides the navigation action from the live-selling list to the detail destination, as
 * argument-free NavDirections.
 */
package com.obvador.app.client.view.liveselling.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.boxlunch.android.R

class LiveSellingListFragmentDirections {
    companion object {
        fun toLiveSellingDetail(): NavDirections =
            ActionOnlyNavDirections(R.id.action_liveSellingListFragment_to_liveSellingDetailFragment)
    }
}
