/*
 * Builds a StoryItemViewModelFactory around an Observer of Integer values taken from the injected
 * provider. get() reads the provider on every call and passes the observer to newInstance(), which
 * does the construction.
 */
package com.obvador.app.platform.presentation.main.stories.factory;

import dagger.internal.Factory;

import io.reactivex.Observer;

import javax.inject.Provider;

public final class StoryCountFactory implements Factory<StoryItemViewModelFactory> {
    private final Provider<Observer<Integer>> countProvider;

    public StoryCountFactory(Provider<Observer<Integer>> provider) {
        this.countProvider = provider;
    }

    @Override // javax.inject.Provider
    public StoryItemViewModelFactory get() {
        // The observer is fetched per call, not in the constructor, so creating this factory does
        // not touch the provider.
        return newInstance(this.countProvider.get());
    }

    public static StoryCountFactory create(Provider<Observer<Integer>> provider) {
        return new StoryCountFactory(provider);
    }

    public static StoryItemViewModelFactory newInstance(Observer<Integer> counts) {
        return new StoryItemViewModelFactory(counts);
    }
}
