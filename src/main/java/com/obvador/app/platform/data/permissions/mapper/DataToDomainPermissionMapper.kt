package com.obvador.app.platform.data.permissions.mapper

import com.obvador.app.platform.domain.permission.models.PermissionState
import com.obvador.app.platform.mapper.Mapper
import com.tbruyelle.rxpermissions2.Permission

/**
 * Maps an rxpermissions answer to the state its callers act on: they start location on Unknown
 * and explain the request on Denied, so a granted permission maps to Unknown and a refusal to
 * Denied.
 */
class DataToDomainPermissionMapper : Mapper<PermissionState, Permission> {

    override fun map(origin: Permission): PermissionState =
        if (origin.granted) PermissionState.Unknown else PermissionState.Denied
}
