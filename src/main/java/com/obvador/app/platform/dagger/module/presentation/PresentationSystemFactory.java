package com.obvador.app.platform.dagger.module.presentation;

import androidx.appcompat.app.AppCompatActivity;

import com.obvador.app.platform.presentation.system.MessageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds a MessageView from ActivityPresentationModule each time get() is called. It
 * keeps no instance, so any scoping has to come from the component that wraps it.
 */
public final class PresentationSystemFactory implements Factory<MessageView> {
    private final ActivityPresentationModule module;
    private final Provider<AppCompatActivity> activityProvider;

    public PresentationSystemFactory(ActivityPresentationModule module, Provider<AppCompatActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static PresentationSystemFactory create(ActivityPresentationModule module, Provider<AppCompatActivity> activityProvider) {
        return new PresentationSystemFactory(module, activityProvider);
    }

    /**
     * Static entry point so the graph can call the module method directly with an activity it
     * already holds, without going through this factory's provider.
     */
    public static MessageView proxyProvidePresentationSystem(ActivityPresentationModule instance,
                                                             AppCompatActivity activity) {
        return Preconditions.checkNotNullFromProvides(instance.provideSystemController(activity));
    }

    @Override
    public MessageView get() {
        // The activity provider is asked again on every call, so each result is built for whatever
        // activity it returns at that moment.
        return proxyProvidePresentationSystem(module, activityProvider.get());
    }
}
