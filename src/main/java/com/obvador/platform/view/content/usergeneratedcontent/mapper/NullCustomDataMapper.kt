/*
 * Default CustomDataMapper that ignores its input and always returns null, so requests built with
 * it carry no custom data.
 */
package com.obvador.platform.view.content.usergeneratedcontent.mapper

import android.os.Parcelable
import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentRequestCustomData

class NullCustomDataMapper : CustomDataMapper {
    override fun map(customData: Parcelable?): UserGeneratedContentRequestCustomData? = null
}
