package com.obvador.platform.component.usergeneratedcontent.domain.model

/**
 * Interface for custom data associated with a collection of user-generated content data.
 * This can be extended to include additional fields specific to the collection.
 */
interface UserGeneratedContentDataCustomData
