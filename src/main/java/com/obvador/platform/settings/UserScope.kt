package com.obvador.platform.settings

/**
 * User scope in sdk.
 */
enum class UserScope {
    /**
     * One of the two scopes for users in the sdk.
     */
    ONE_USER_PER_APP,
    /**
     * This is the default userScope in CoreSettings.
     */
    ONE_USER_PER_APP_IDENTIFIER;
}
