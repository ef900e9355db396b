/*
 * Gets a Type's raw Class through Types.getRawType, e.g. List<String> to List.
 */
package com.squareup.moshi

import java.lang.reflect.Type

fun Type.rawType(): Class<*> = Types.getRawType(this)
