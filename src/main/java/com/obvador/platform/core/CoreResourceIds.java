package com.obvador.platform.core;

/**
 * Error texts of the core network layer.
 */
public final class CoreResourceIds {
    public static final int genericErrorMessage = R.string.error_generic;
    public static final int networkErrorMessage = R.string.error_timeout;

    private CoreResourceIds() {
    }
}
