package com.obvador.platform.component.account;

/**
 * Resource id.
 */
public final class AccountResourceIds {

    /**
     * Resource id.
     */
    public static final int resourceId = 2131034144;
}
