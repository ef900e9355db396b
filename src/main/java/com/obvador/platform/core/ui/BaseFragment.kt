package com.obvador.platform.core.ui

import androidx.fragment.app.Fragment

/**
 * Base of the platform fragments, the fragment counterpart of [BaseActivity].
 */
open class BaseFragment : Fragment()
