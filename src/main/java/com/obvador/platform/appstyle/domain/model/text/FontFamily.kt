/*
 * Lists six font choices: regular, semi-bold and bold, each for body and for header text.
 */
package com.obvador.platform.appstyle.domain.model.text

public enum class FontFamily {
    BODY_REGULAR, BODY_SEMI_BOLD, BODY_BOLD,
    HEADER_REGULAR, HEADER_SEMI_BOLD, HEADER_BOLD
}
