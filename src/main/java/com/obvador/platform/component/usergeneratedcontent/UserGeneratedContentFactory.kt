package com.obvador.platform.component.usergeneratedcontent

/**
 * Factory for the User Generated Content component.
 */
var factory: () -> UserGeneratedContent = { UserGeneratedContent() }
