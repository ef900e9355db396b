/*
 * Abstract base for HTML content fragments that adds nothing to BaseFragment.
 */
package com.obvador.platform.view.htmlcontent.ui

import com.obvador.platform.core.ui.BaseFragment

abstract class BaseHtmlContentFragment : BaseFragment()
