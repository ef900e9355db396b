/*
 * Builds an RxPermissions instance bound to a given FragmentActivity, for runtime permission
 * requests.
 */
package com.obvador.app.platform.data.repository

import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions2.RxPermissions

interface RxPermissionsFactory {
  fun requestPermissions(activity: FragmentActivity): RxPermissions
}
