/*
 * Static helpers that set each of LookbookActivity's three injected fields directly on a given
 * instance: the repository, the interactor and the fragment injector. They do no checks, so
 * whatever is passed, including null, is stored as is.
 */
package com.obvador.app.platform.view.lookbook;

import com.obvador.app.platform.domain.interactor.lookbook.LookbookInteractor;
import com.obvador.app.platform.domain.repository.LookbookRepository;

import dagger.android.DispatchingAndroidInjector;

public final class LookbookActivityInjector {

    public static void injectRepository(LookbookActivity instance,
            LookbookRepository repository) {

        instance.lookbookRepository = repository;
    }

    public static void injectInteractor(LookbookActivity instance,
            LookbookInteractor interactor) {

        instance.lookbookInteractor = interactor;
    }

    public static void injectFragmentInjector(LookbookActivity instance,
            DispatchingAndroidInjector<Object> fragmentInjector) {

        instance.fragmentInjector = fragmentInjector;
    }

}
