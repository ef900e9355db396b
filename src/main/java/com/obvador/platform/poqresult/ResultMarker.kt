/*
 * A marker interface with no members, used to tag result types.
 */
package com.obvador.platform.poqresult

interface ResultMarker
