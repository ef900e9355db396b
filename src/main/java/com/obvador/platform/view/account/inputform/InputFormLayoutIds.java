/*
 * Holds one compile-time int constant, which the compiler inlines into any reader.
 */
package com.obvador.platform.view.account.inputform;

public final class InputFormLayoutIds {

    public static final int inputFormLayout = 2130968578;
}
