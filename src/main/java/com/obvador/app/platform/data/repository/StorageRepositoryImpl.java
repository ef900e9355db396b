/*
 * Serves the country list from local storage as a one-item Observable of Result, with no network
 * call or error mapping involved.
 */
package com.obvador.app.platform.data.repository;

import android.content.res.Resources;

import com.obvador.app.platform.data.storage.LocalStorage;
import com.obvador.app.platform.domain.models.Country;
import com.obvador.app.platform.domain.models.Result;
import com.obvador.app.platform.domain.repository.CountriesRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class StorageRepositoryImpl implements CountriesRepository {

    private final LocalStorage localStorage;

    private final Resources resources;

    @Inject
    public StorageRepositoryImpl(LocalStorage localStorage,
                                 Resources resources) {

        this.localStorage = localStorage;
        this.resources = resources;
    }

    @Override
    public Observable<Result<List<Country>>> getCountries() {

        // Observable.just takes a value already computed, so localStorage.getCountries runs on the
        // caller's thread when this method is called, not on subscription. Every subscriber then
        // sees that same list.
        return Observable.just(Result.success(localStorage.getCountries()));
    }
}
