/*
 * Declares the AndroidInjector that injects HotTopicForgotPasswordActivity. Its nested Builder is
 * the AndroidInjector.Factory building one injector for each activity instance.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.client.presentation.forgotpassword.HotTopicForgotPasswordActivity;

import dagger.android.AndroidInjector;

public interface HotTopicForgotPasswordActivitySubcomponent extends AndroidInjector<HotTopicForgotPasswordActivity> {
    interface Builder extends AndroidInjector.Factory<HotTopicForgotPasswordActivity> {}
}
