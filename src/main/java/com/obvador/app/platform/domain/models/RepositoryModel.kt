package com.obvador.app.platform.domain.models

/**
 * The repository result wrapper, known by this name in the domain code.
 */
typealias RepositoryModel<T> = Result<T>
