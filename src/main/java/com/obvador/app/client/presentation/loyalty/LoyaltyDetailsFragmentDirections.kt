/*
 * Builds the navigation directions that lead away from the loyalty details screen, to four
 * destinations. The how-to-earn and benefits routes carry no arguments, so each is a bare
 * ActionOnlyNavDirections holding only an action id. The card and points history routes each carry
 * one string, wrapped in a private NavDirections class that puts that string into a Bundle under a
 * fixed key. Callers only reach these through the companion functions and only ever see the
 * NavDirections interface.
 */
package com.obvador.app.client.presentation.loyalty

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.boxlunch.android.R

class LoyaltyDetailsFragmentDirections {
    companion object {
        fun toLoyaltyHowToEarn(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loyaltyDetailsFragment_to_loyaltyHowToEarnFragment)

        fun toLoyaltyBenefits(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loyaltyDetailsFragment_to_loyaltyBenefitsFragment)

        /**
         * The card number is passed on under the key "cardNumber" in the arguments Bundle.
         */
        fun toLoyaltyCard(cardNumber: String): NavDirections =
            ActionLoyaltyDetailsFragmentToLoyaltyCardFragment(cardNumber)

        fun toLoyaltyPointsHistory(historyCategory: String): NavDirections =
            ActionLoyaltyDetailsFragmentToLoyaltyPointsHistoryFragment(historyCategory)
    }

    private class ActionLoyaltyDetailsFragmentToLoyaltyCardFragment(
        private val cardNumber: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_loyaltyDetailsFragment_to_loyaltyCardFragment

        override val arguments: Bundle
            get() {
                // Each read builds a new Bundle, so a change a caller makes to one returned Bundle
                // does not carry into the next read.
                val bundle = Bundle()
                bundle.putString("cardNumber", this.cardNumber)
                return bundle
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Any other type is unequal, even the points history action carrying the same string.
            if (other == null || other !is ActionLoyaltyDetailsFragmentToLoyaltyCardFragment) {
                return false
            }
            val otherAction = other as ActionLoyaltyDetailsFragmentToLoyaltyCardFragment
            if (this.cardNumber != otherAction.cardNumber) {
                return false
            }
            return true
        }

        /**
         * The hash uses only the string that equals compares, so equal actions always hash alike.
         */
        override fun hashCode(): Int {
            return this.cardNumber.hashCode()
        }

        override fun toString(): String {
            return "ActionLoyaltyDetailsFragmentToLoyaltyCardFragment(cardNumber=" +
                "${this.cardNumber})"
        }
    }

    private class ActionLoyaltyDetailsFragmentToLoyaltyPointsHistoryFragment(
        private val historyCategory: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_loyaltyDetailsFragment_to_loyaltyPointsHistoryFragment

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // The key is a fixed literal, so whoever reads this Bundle must ask for exactly
                // "historyCategory".
                bundle.putString("historyCategory", this.historyCategory)
                return bundle
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null ||
                other !is ActionLoyaltyDetailsFragmentToLoyaltyPointsHistoryFragment
            ) {
                return false
            }
            val otherAction = other as ActionLoyaltyDetailsFragmentToLoyaltyPointsHistoryFragment
            if (this.historyCategory != otherAction.historyCategory) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return this.historyCategory.hashCode()
        }

        override fun toString(): String {
            return "ActionLoyaltyDetailsFragmentToLoyaltyPointsHistoryFragment(historyCategory=" +
                "${this.historyCategory})"
        }
    }
}
