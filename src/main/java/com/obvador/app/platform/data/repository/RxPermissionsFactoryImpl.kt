/*
 * Creates a new RxPermissions bound to the given activity on each call, with nothing cached
 * between calls.
 */
package com.obvador.app.platform.data.repository

import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * Implementation of [RxPermissionsFactory].
 */
public class RxPermissionsFactoryImpl : RxPermissionsFactory {

    override fun requestPermissions(activity: FragmentActivity): RxPermissions {
        return RxPermissions(activity)
    }
}
