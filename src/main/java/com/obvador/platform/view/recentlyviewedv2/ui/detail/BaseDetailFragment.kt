package com.obvador.platform.view.recentlyviewedv2.ui.detail

import androidx.fragment.app.Fragment

/**
 * [Fragment] to use on implementations for the Recently Viewed feature
 */
public abstract class BaseDetailFragment : Fragment()
