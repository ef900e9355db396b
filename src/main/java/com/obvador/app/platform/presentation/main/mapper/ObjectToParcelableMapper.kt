/*
 * Passes the value through when it is Parcelable; otherwise, including for null, it returns null.
 */
package com.obvador.app.platform.presentation.main.mapper

import android.os.Parcelable
import com.obvador.app.platform.mapper.Mapper

class ObjectToParcelableMapper : Mapper<Parcelable?, Any?> {
    override fun map(origin: Any?): Parcelable? {
        return origin as? Parcelable
    }
}
