package com.obvador.platform.appstyle.data.datasource.local.localstorage

import com.obvador.app.platform.data.storage.JsonResourceReader
import com.obvador.platform.appstyle.data.datasource.local.model.LocalAppStyle
import com.obvador.platform.core.ResourceIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * [AppStyleLocalStorage] implementation which knows how to read the app style from the local storage.
 */
class PoqAppStyleLocalStorage(
    private val jsonResourceReader: JsonResourceReader,
) : AppStyleLocalStorage {

    /**
     * Reading the bundled JSON runs on the IO dispatcher so callers may invoke this from the main
     * thread.
     */
    override suspend fun getAppStyle(): LocalAppStyle = withContext(Dispatchers.IO) {
        jsonResourceReader.readRawResource(ResourceIds.primaryStyleId, LocalAppStyle::class.java)
    }
}
