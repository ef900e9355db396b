package com.obvador.account.data;

/**
 * String resource ids of this module.
 */
public final class AccountStringIds {
    /**
     * Account string id.
     */
    public static final int accountStringId = 2132017892;
}
