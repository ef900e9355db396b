/*
 * Answers the domain event queries by handing each call straight to the injected
 * PreferenceStorage, keeping no state of its own.
 */
package com.obvador.app.platform.data.repository

import com.obvador.app.platform.data.storage.PreferenceStorage
import javax.inject.Inject

/**
 * [AppEventRepository] implementation
 */
public class AppEventRepositoryImpl @Inject constructor(private val appEventStorage: PreferenceStorage)
    : com.obvador.app.platform.domain.repository.AppEventRepository {

    override fun clearEvents() {
        appEventStorage.clear()
    }

    override fun hasEvents(): Boolean {
        return appEventStorage.hasEvents()
    }
}
