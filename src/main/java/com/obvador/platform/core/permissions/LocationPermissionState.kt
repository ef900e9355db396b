/*
 * Sealed, so implementations share this package and module and when-expressions can be exhaustive.
 */
package com.obvador.platform.core.permissions

sealed interface LocationPermissionState
