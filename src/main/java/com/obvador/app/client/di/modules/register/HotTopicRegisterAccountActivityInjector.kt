/*
 * Subclasses ActivityProvider with HotTopicRegisterAccountActivity as its type argument and adds
 * nothing else.
 */
package com.obvador.app.client.di.modules.register

import com.obvador.app.client.presentation.register.HotTopicRegisterAccountActivity
import com.obvador.platform.core.dagger.ActivityProvider

class HotTopicRegisterAccountActivityInjector : ActivityProvider<HotTopicRegisterAccountActivity>()
