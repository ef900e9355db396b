/*
 * Builds the navigation action from the first registration step to the second. The private
 * constructor leaves the companion's factory as the only way to create it. Each read of arguments
 * builds a new bundle holding the account data under the key "data".
 */
package com.obvador.app.client.presentation.register.step1

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.boxlunch.android.R
import com.obvador.app.client.domain.models.HotTopicRegisterAccountData
import java.io.Serializable

class HotTopicRegisterAccountStep1Directions private constructor() {
  private data class ActionStep1ToStep2(
    val `data`: HotTopicRegisterAccountData
  ) : NavDirections {
    override val actionId: Int = R.id.action_step1_to_step2

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored as
        // Parcelable. A type that implements neither throws when the arguments are read, not when
        // the action is built.
        if (Parcelable::class.java.isAssignableFrom(HotTopicRegisterAccountData::class.java)) {
          result.putParcelable("data", this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HotTopicRegisterAccountData::class.java)) {
          result.putSerializable("data", this.`data` as Serializable)
        } else {
          throw UnsupportedOperationException(HotTopicRegisterAccountData::class.java.name 
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionToStep2(`data`: HotTopicRegisterAccountData): NavDirections =
        ActionStep1ToStep2(`data`)
  }
}
