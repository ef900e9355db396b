/*
 * Supplies the domain app style by reading the stored style from local storage and passing it
 * through the injected mapper, so callers only receive the domain model.
 */
package com.obvador.platform.appstyle.data.repository

import com.obvador.platform.appstyle.data.datasource.local.localstorage.AppStyleLocalStorage
import com.obvador.platform.appstyle.data.datasource.local.mapper.AppStyleMapper
import com.obvador.platform.appstyle.domain.model.AppStyle
import com.obvador.platform.appstyle.domain.repository.AppStyleRepository

/**
 * Implementing [AppStyleRepository] to retrieve data from the data sources.
 */
internal class PoqAppStyleRepository(
    private val appStyleLocalStorage: AppStyleLocalStorage,
    private val localToDomainAppStyleMapper: AppStyleMapper
) : AppStyleRepository {

    /**
     * Each call reads storage again and maps the result, so nothing is cached here.
     */
    override suspend fun getAppStyle(): AppStyle =
        localToDomainAppStyleMapper.map(appStyleLocalStorage.getAppStyle())
}
