package com.obvador.platform.user.domain.model

/**
 * The user of the session.
 */
sealed class User
