/*
 * Abstract fragment base adding no members beyond BaseFragment.
 */
package com.obvador.platform.view.video.ui

import com.obvador.platform.core.ui.BaseFragment

abstract class BaseVideoView : BaseFragment()
