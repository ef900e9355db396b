/*
 * Keeps the favourite store id in SharedPreferences and publishes it through a BehaviorSubject.
 * Each observe call re-reads the stored value and pushes it into the shared subject. Each set call
 * writes the value and then emits it. Int.MIN_VALUE stands for "no store saved".
 */
package com.obvador.app.platform.data.preferences

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.obvador.app.platform.data.storage.FavouriteStoreSource
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class FavouriteStorePreferences @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : FavouriteStoreSource {

    /**Observable subject*/
    private val favouriteStoreIdSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    /**@see FavouriteStoreSource.observeFavouriteStoreId*/
    override fun observeFavouriteStoreId(): Observable<Int> {
        // Every existing subscriber gets this re-read value again, because they all share the one
        // subject.
        favouriteStoreIdSubject.onNext(sharedPreferences.getInt(FAVOURITE_STORE_ID_KEY, Int.MIN_VALUE))
        return favouriteStoreIdSubject
    }

    /**@see FavouriteStoreSource.setFavouriteStoreId*/
    @SuppressLint("ApplySharedPref")
    override fun setFavouriteStoreId(favouriteStoreId: Int) {
        sharedPreferences.edit().run {
            putInt(FAVOURITE_STORE_ID_KEY, favouriteStoreId)
            // apply() writes to disk in the background but updates memory at once, so a getInt
            // straight after already sees the new id.
            apply()
        }
        favouriteStoreIdSubject.onNext(favouriteStoreId)
    }

    companion object {
        const val FAVOURITE_STORE_ID_KEY = "favouriteStoreId"
    }
}
