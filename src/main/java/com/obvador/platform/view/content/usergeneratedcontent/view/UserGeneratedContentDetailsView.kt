/*
 * Marks the details screen's view contract, adding no members beyond FragmentLifecycle.
 */
package com.obvador.platform.view.content.usergeneratedcontent.view

import com.obvador.platform.core.ui.FragmentLifecycle

interface UserGeneratedContentDetailsView : FragmentLifecycle
