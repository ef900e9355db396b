/*
 * Checks user input strings against lengths injected by name: password minimum and maximum, and
 * two allowed zip code lengths. Methods that take String? return false for null, except isEmpty,
 * which returns true. isValidEmail passes its input straight to StringUtils.
 */
package com.obvador.app.platform.domain.validator

import com.obvador.app.platform.domain.models.StringUtils
import javax.inject.Inject
import javax.inject.Named

class DefaultInputValidator @Inject constructor(
    @Named("minLengthPassword") private val minLengthPassword: Int,
    @Named("maxLengthPassword") private val maxLengthPassword: Int,
    @Named("zipCodeLengthShort") private val zipCodeLengthShort: Int,
    @Named("zipCodeLengthLong") private val zipCodeLengthLong: Int
) :
    InputValidator {

    /**
     * A zip code is valid if its length equals either injected length. For example, with lengths 5
     * and 9, "12345" passes and "1234" fails. The characters themselves are not checked here.
     */
    override fun isZipCode(string: String): Boolean {
        return string.length == zipCodeLengthShort || string.length == zipCodeLengthLong
    }

    override fun isWithinMaxLength(string: String?): Boolean {
        return string != null && string.length <= maxLengthPassword
    }

    override fun containsDigit(string: String?): Boolean {
        // matches() must cover the whole string, so the pattern is wrapped in .* and one digit
        // anywhere is enough: "ab3c" gives true, "abc" gives false.
        return string != null && string.matches(".*\\d+.*".toRegex())
    }

    override fun isNumeric(string: String): Boolean {
        // Only ASCII 0-9 count as digits. The + needs at least one of them, so "" gives false and
        // "007" gives true.
        return string.matches(("[0-9]+").toRegex())
    }

    override fun isAtLeastMinLength(string: String?): Boolean {
        return string != null && string.length >= minLengthPassword
    }

    override fun isShorterThan(string: String, limit: Int): Boolean {
        // The comparison is strict, so a length equal to limit makes both isShorterThan and
        // isLongerThan return false.
        return string.length < limit
    }

    override fun isLongerThan(string: String, limit: Int): Boolean {
        return string.length > limit
    }

    override fun isValidEmail(string: String?): Boolean {
        return StringUtils.isEmail(string)
    }

    override fun isEmpty(string: String?): Boolean {
        // Only null and "" count as empty. A string of spaces such as " " is not empty.
        return string == null || string.isEmpty()
    }
}
