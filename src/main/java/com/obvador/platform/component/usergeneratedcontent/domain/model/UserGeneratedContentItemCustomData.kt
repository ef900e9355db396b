package com.obvador.platform.component.usergeneratedcontent.domain.model

/**
 * Interface for custom data associated with a user-generated content item.
 * This can be extended to include additional fields specific to the content item.
 */
interface UserGeneratedContentItemCustomData
