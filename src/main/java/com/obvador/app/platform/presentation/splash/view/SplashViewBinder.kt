/*
 * Uses data binding to inflate the splash layout as the activity's content and gives it the splash
 * and system-message view models. bind must run before getRoot, because binding is lateinit and
 * reading it earlier throws.
 */
package com.obvador.app.platform.presentation.splash.view

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import com.obvador.app.platform.LayoutIds
import com.obvador.app.platform.databinding.SplashBindingBase
import com.obvador.app.platform.presentation.splash.viewModel.SplashStateSource
import com.obvador.app.platform.presentation.system.MessageView
import com.obvador.app.platform.view.ScreenView
import javax.inject.Inject

/**
 * Splash view binder
 */
class SplashViewBinder @Inject constructor(
    private val activity: Activity,
    private val systemMessageHandler: MessageView
) : ScreenView<SplashStateSource> {

    private lateinit var binding: SplashBindingBase

    override fun bind(viewModel: SplashStateSource) {
        // Each call replaces the activity's whole content view with a new binding.
        binding = DataBindingUtil.setContentView(activity, LayoutIds.activity_splash) as SplashBindingBase
        binding.setSplashViewModel(viewModel)
        binding.setSystemViewModel(systemMessageHandler)
    }

    override fun getRoot(): View = binding.root
}
