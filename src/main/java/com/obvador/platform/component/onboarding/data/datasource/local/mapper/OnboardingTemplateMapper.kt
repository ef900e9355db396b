/*
 * Maps a local template name to a Template, matching case-sensitively: "topImage" gives
 * TextTemplate, "backgroundImage" gives ImageTemplate, and anything else, including an empty
 * string, throws IllegalArgumentException.
 */
package com.obvador.platform.component.onboarding.data.datasource.local.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.onboarding.domain.model.Template

internal class OnboardingTemplateMapper : Mapper<Template, String> {

    override fun map(origin: String) = when (origin) {
        TYPE_TOP_IMAGE -> Template.TextTemplate
        TYPE_BACKGROUND_IMAGE -> Template.ImageTemplate
        else -> throw IllegalArgumentException("Unsupported onboarding template type: $origin")
    }

    companion object {
        private const val TYPE_TOP_IMAGE = "topImage"
        private const val TYPE_BACKGROUND_IMAGE = "backgroundImage"
    }
}
