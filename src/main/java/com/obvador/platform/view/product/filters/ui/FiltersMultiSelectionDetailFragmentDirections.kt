/*
 * Builds the navigation action that opens the multi-selection filter detail, carrying the chosen
 * filter id. The companion factory creates the private action class, which pairs a fixed action id
 * from ProductListIds with a Bundle holding the id under the "filterId" key.
 */
package com.obvador.platform.view.product.filters.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.obvador.platform.view.product.list.ProductListIds

public class FiltersMultiSelectionDetailFragmentDirections private constructor() {
    private class ActionFiltersFragmentToFiltersMultiSelectionDetailFragment(val filterId: String) : NavDirections {
        override val actionId: Int = ProductListIds.actionFiltersFragmentToFiltersMultiSelectionDetailFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // This key must match the one
                // PoqFiltersMultiSelectionDetailFragmentArgs.fromBundle checks, or reading the
                // arguments throws.
                this.putString("filterId", this@ActionFiltersFragmentToFiltersMultiSelectionDetailFragment.filterId)
            }

        /**
         * Equality depends only on filterId, since actionId is the same constant for every
         * instance.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionFiltersFragmentToFiltersMultiSelectionDetailFragment) return false
            if (filterId != other.filterId) return false
            return true
        }

        override fun hashCode(): Int {
            return filterId.hashCode()
        }

        override fun toString(): String {
            return "ActionFiltersFragmentToFiltersMultiSelectionDetailFragment(filterId=$filterId)"
        }
    }

    public companion object {
        public fun actionToFiltersMultiSelectionDetail(filterId: String): NavDirections {
            return ActionFiltersFragmentToFiltersMultiSelectionDetailFragment(filterId = filterId)
        }
    }
}
