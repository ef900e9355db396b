package com.obvador.platform.component.usergeneratedcontent

/**
 * Settings of the user generated content component: how many items a page asks for.
 */
data class UserGeneratedContent(val pageSize: Int = DEFAULT_PAGE_SIZE) {
    companion object {
        const val DEFAULT_PAGE_SIZE = 20
    }
}
