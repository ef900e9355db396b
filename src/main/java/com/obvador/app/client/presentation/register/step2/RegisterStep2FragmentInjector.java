/*
 * Assigns the RegisterStep2ViewModel2 to the viewModel field of
 * HotTopicRegisterAccountStep2Fragment, without checks.
 */
package com.obvador.app.client.presentation.register.step2;

public final class RegisterStep2FragmentInjector {
    public static void injectViewModel(HotTopicRegisterAccountStep2Fragment fragment,
            RegisterStep2ViewModel2 viewModel) {
        fragment.viewModel = viewModel;
    }
}
