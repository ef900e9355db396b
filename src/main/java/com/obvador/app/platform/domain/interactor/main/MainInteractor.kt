/*
 * Declares a settings refresh that emits repository results holding a list of configuration items.
 */
package com.obvador.app.platform.domain.interactor.main

import com.obvador.app.platform.domain.mightybot.models.ConfigItem
import com.obvador.app.platform.domain.models.RepositoryModel
import io.reactivex.Observable

interface MainInteractor {

    fun refreshSettings(): Observable<RepositoryModel<List<ConfigItem>>>
}
