package com.obvador.platform.component.usergeneratedcontent.domain.model

/**
 * Interface representing custom data for reporting user-generated content.
 * This can be extended to include additional fields specific to the reporting process.
 */
interface ReportCustomData
