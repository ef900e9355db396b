package com.obvador.app.platform;

/**
 * Resource ids the address validators write into the error fields.
 */
public final class ResourceIds {
    public static final int INVALID_INPUT_ERROR_RESOURCE = R.string.error_invalid_format;

    private ResourceIds() {
    }
}
