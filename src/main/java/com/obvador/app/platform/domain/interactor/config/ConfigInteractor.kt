package com.obvador.app.platform.domain.interactor.config

/**
 * Config interactor
 */
interface ConfigInteractor
