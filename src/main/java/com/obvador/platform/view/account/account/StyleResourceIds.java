/*
 * Fixed resource ids. The account and edit-profile bindings resolve buttonRes and hintRes with
 * getString for error screen titles.
 */
package com.obvador.platform.view.account.account;

public final class StyleResourceIds {
    public static final int buttonRes = 2132017192;

    public static final int footerRes = 2132017483;

    public static final int headerRes = 2132017771;

    public static final int hintRes = 2132017780;
}
