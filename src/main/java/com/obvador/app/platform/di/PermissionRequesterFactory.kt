/*
 * Koin factory that creates an RxPermissions requester for a caller-supplied activity.
 */
package com.obvador.app.platform.di

import androidx.appcompat.app.AppCompatActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PermissionRequesterFactory : Function2<Scope, ParametersHolder, RxPermissions> {
    override fun invoke(scope: Scope, params: ParametersHolder): RxPermissions {
        // The first resolution parameter must be an AppCompatActivity, otherwise resolution fails
        // here.
        val (activity: AppCompatActivity) = params
        return RxPermissions(activity)
    }
}
