/*
 * Four singleton splash states in a sealed hierarchy, so a when over them needs no else branch.
 */
package com.obvador.app.platform.domain.interactor.splash.model

/**
 * Splash states
 */
sealed class SplashState {
    object SplashStateFirst : SplashState()

    object SplashStateSecond : SplashState()

    object SplashStateThird : SplashState()

    object SplashStateFourth : SplashState()
}
