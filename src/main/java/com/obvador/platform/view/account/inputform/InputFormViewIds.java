package com.obvador.platform.view.account.inputform;

/**
 * View id constants for the input form; they are plain ints with no checking.
 */
public final class InputFormViewIds {

    public static final int firstId = 2131558810;

    public static final int secondId = 2131558971;

    public static final int thirdId = 2131559148;
}
