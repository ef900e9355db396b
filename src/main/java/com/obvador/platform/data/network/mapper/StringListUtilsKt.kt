/*
 * Joins string lists with commas, and stores the joined text in a map only when the list is
 * non-empty.
 */
package com.obvador.platform.data.network.mapper

import java.util.HashMap

fun HashMap<String, String>.putJoinedList(key: String, list: List<String>) {
    val joined = list.joinWithComma() ?: return
    put(
        key,
        joined
    )
}

fun List<String>.joinWithComma(): String? {
    return if (isNotEmpty()) {
        return reduce { acc, s -> "$acc,$s" }
    } else {
        null
    }
}
