/*
 * Stateless singleton; PoqRequestLocationPermission sets it when both coarse and fine location are
 * granted.
 */
package com.obvador.platform.core.permissions

object PermissionGrantedState : LocationPermissionState
