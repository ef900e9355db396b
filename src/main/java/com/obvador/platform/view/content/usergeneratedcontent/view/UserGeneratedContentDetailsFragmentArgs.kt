/*
 * Holds the details fragment's single navigation argument and converts it to and from a Bundle
 * under the key "args". toBundle writes the value as Parcelable or Serializable, depending on
 * which interface the argument type implements, and throws for any other type. fromBundle reads
 * the value back and rejects a missing key or a null value. equals, hashCode and toString depend
 * only on args.
 */
package com.obvador.platform.view.content.usergeneratedcontent.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.obvador.platform.view.content.usergeneratedcontent.model.UserGeneratedContentDetailsArgs
import java.io.Serializable

class UserGeneratedContentDetailsFragmentArgs(
        public val
        args: UserGeneratedContentDetailsArgs
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(UserGeneratedContentDetailsArgs::class.java)) {
            result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(
                        UserGeneratedContentDetailsArgs::class.java
                )) {
            result.putSerializable("args", this.args as Serializable)
        } else {
            throw
            UnsupportedOperationException(UserGeneratedContentDetailsArgs::class.java.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is UserGeneratedContentDetailsFragmentArgs) return false
        if (this.args != other.args) return false
        return true
    }

    public override fun hashCode(): Int {
        return args.hashCode()
    }

    public override fun toString(): String {
        var result = "UserGeneratedContentDetailsFragmentArgs("
        result += "args=" + args
        result += ")"
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): UserGeneratedContentDetailsFragmentArgs {
            // The class loader is set so the bundle can unparcel the custom argument type.
            bundle.setClassLoader(UserGeneratedContentDetailsFragmentArgs::class.java.classLoader)
            val __args : UserGeneratedContentDetailsArgs?
            if (bundle.containsKey("args")) {
                if (Parcelable::class.java.isAssignableFrom(UserGeneratedContentDetailsArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserGeneratedContentDetailsArgs::class.java)) {
                    // The cast is to a nullable type because the key can be present with an
                    // explicit null value, which is checked next.
                    __args = bundle.get("args") as UserGeneratedContentDetailsArgs?
                } else {
                    throw UnsupportedOperationException(UserGeneratedContentDetailsArgs::class.java.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            return UserGeneratedContentDetailsFragmentArgs(__args)
        }
    }
}
