package com.obvador.app.platform.domain.permission.models

/**
 * Possible permission states.
 */
sealed class PermissionState {

	/**
	 * The permission is granted.
	 */
	object Granted : PermissionState()

	/**
	 * The permission is not granted.
	 */
	object Denied : PermissionState()

	/**
	 * It is not known whether the permission is granted or denied.
	 */
	object Unknown : PermissionState()

}
