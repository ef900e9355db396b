/*
 * Restores the step-2 argument from a navigation Bundle by reading the serializable value stored
 * under "data". It sets the class's own class loader first so that app classes can be found when
 * the value is read.
 */
package com.obvador.app.client.presentation.register.step2

import android.os.Bundle
import androidx.navigation.NavArgs
import com.obvador.app.client.domain.models.HotTopicRegisterAccountData

/**
 * The step-2 destination's argument: the step-1 data that HotTopicRegisterAccountStep1Directions
 * stores under the key "data".
 */
data class HotTopicRegisterAccountStep2FragmentArgs(
  val `data`: HotTopicRegisterAccountData
) : NavArgs {

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): HotTopicRegisterAccountStep2FragmentArgs {
      bundle.classLoader = HotTopicRegisterAccountStep2FragmentArgs::class.java.classLoader
      require(bundle.containsKey("data")) { "Required argument \"data\" is missing" }
      // The require above only checks that the key is present, so a stored null or a value of
      // another type makes this cast throw.
      val `data` = bundle.getSerializable("data") as HotTopicRegisterAccountData
      return HotTopicRegisterAccountStep2FragmentArgs(`data`)
    }
  }
}
