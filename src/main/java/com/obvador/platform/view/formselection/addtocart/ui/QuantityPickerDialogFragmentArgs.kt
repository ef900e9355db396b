/*
 * Typed navigation arguments for the quantity picker: the maximum, the preselected value, and the
 * id that the chosen quantity is stored under. fromBundle reads all three from a Bundle. It throws
 * IllegalArgumentException when any of them is missing, or when id is present but null.
 */
package com.obvador.platform.view.formselection.addtocart.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class QuantityPickerDialogFragmentArgs(
    val maxValue: Int,
    val selectedValue: Int,
    val id: String
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): QuantityPickerDialogFragmentArgs {
            // Sets the class loader before reading so the bundle can unparcel its contents.
            bundle.classLoader = QuantityPickerDialogFragmentArgs::class.java.classLoader
            val __maxValue : Int
            if (bundle.containsKey("maxValue")) {
                __maxValue = bundle.getInt("maxValue")
            } else {
          throw IllegalArgumentException("Required argument \"maxValue\" is missing and does not have an android:defaultValue")
            }
            val __selectedValue : Int
            if (bundle.containsKey("selectedValue")) {
                __selectedValue = bundle.getInt("selectedValue")
            } else {
          throw IllegalArgumentException("Required argument \"selectedValue\" is missing and does not have an android:defaultValue")
            }
            val __id : String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
                // getString returns null both for an explicit null and for a value of another
                // type, so this check rejects either case.
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
          throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
           return QuantityPickerDialogFragmentArgs(__maxValue, __selectedValue, __id)
        }
    }
}
