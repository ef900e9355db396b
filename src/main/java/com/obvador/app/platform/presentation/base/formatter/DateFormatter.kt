package com.obvador.app.platform.presentation.base.formatter

/**
 * Interface to provide a formater for Date from Strings
 *
 */
interface DateFormatter {

    /**
     *
     * Method that returns a formatted date from a string
     *
     * @param dateString The date in string to format
     * @param inputStringFormat The format of the input string
     * @param outputStringFormat The format of the expected format
     */
    fun format(
        dateString: String,
        inputStringFormat: String,
        outputStringFormat: String): String
}
