/*
 * Binds HotTopicFindStoreActivity to the ActivityProvider base class without adding members.
 */
package com.obvador.app.client.view.store

import com.obvador.platform.core.dagger.ActivityProvider

class FindStoreInjector : ActivityProvider<HotTopicFindStoreActivity>()
