package com.obvador.app.client.di.modules.forgotpassword

import com.obvador.app.client.presentation.forgotpassword.HotTopicForgotPasswordActivity
import com.obvador.platform.core.dagger.ActivityProvider

/**
 * Injector class to map all dependencies from HotTopicForgotPasswordActivity.
 */
class HotTopicForgotPasswordActivityInjector : ActivityProvider<HotTopicForgotPasswordActivity>()
