/*
 * Stateless singleton; PoqRequestLocationPermission sets it when coarse location is granted but
 * fine is not.
 */
package com.obvador.platform.core.permissions

object PermissionDeniedState : LocationPermissionState
