/*
 * Implements the date-of-birth formatter interface, keeping its working text in a private string
 * that starts empty.
 */
package com.obvador.platform.view.account.inputform.dateofbirth.formatter

@Suppress("FunctionOnlyReturningConstant", "ReturnCount", "MagicNumber")
class DateFormatterImpl : DateOfBirthFormatter {
    private var text = ""

    private companion object
}
