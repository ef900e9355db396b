/*
 * Mapper whose input type is nullable, so implementations must handle null.
 */
package com.obvador.app.platform.mapper

interface SafeListMapper<R, O> : Mapper<R, O?>
