/*
 * Supplies a DialogMessageFactory by calling ActivityPresentationModule.provideSystemDispatcher,
 * with the module as the only dependency. get and the static method follow the same path.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.system.DialogMessageFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogMessageProviderFactory implements Factory<DialogMessageFactory> {
    private final ActivityPresentationModule module;

    public DialogMessageProviderFactory(ActivityPresentationModule presentationModule) {
        module = presentationModule;
    }

    public static DialogMessageProviderFactory create(ActivityPresentationModule presentationModule) {
        return new DialogMessageProviderFactory(presentationModule);
    }

    public static DialogMessageFactory provideDialogMessageFactory(ActivityPresentationModule presentationModule) {
        // The module method's result is returned as the DialogMessageFactory; if it is null, a
        // NullPointerException is thrown here instead.
        return Preconditions.checkNotNullFromProvides(presentationModule.provideSystemDispatcher());
    }

    @Override
    public DialogMessageFactory get() {
        return provideDialogMessageFactory(module);
    }
}
