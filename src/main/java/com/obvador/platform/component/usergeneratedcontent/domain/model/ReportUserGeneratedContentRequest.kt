package com.obvador.platform.component.usergeneratedcontent.domain.model

/**
 * Data class representing a request to report user-generated content.
 * @property id The unique identifier of the content being reported.
 * @property email The email of the user reporting the content.
 * @property reason A brief description of why the content is being reported.
 * @property customData Optional custom data that can be included with the report, implementing the [ReportCustomData] interface.
 */
data class ReportUserGeneratedContentRequest(
    val id: String,
    val email: String,
    val reason: String,
    val customData: ReportCustomData?,
)
