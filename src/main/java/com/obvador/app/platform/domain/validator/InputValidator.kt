/*
 * Declares the string checks used for form validation. Parameters typed String? accept null; the
 * others require a non-null value.
 */
package com.obvador.app.platform.domain.validator

interface InputValidator {

    fun isNumeric(string: String): Boolean

    fun isAtLeastMinLength(string: String?): Boolean

    fun isShorterThan(string: String, limit: Int): Boolean

    fun isLongerThan(string: String, limit: Int): Boolean

    fun isValidEmail(string: String?): Boolean

    fun isZipCode(string: String): Boolean

    fun isEmpty(string: String?): Boolean

    fun containsDigit(string: String?): Boolean

    fun isWithinMaxLength(string: String?): Boolean
}
