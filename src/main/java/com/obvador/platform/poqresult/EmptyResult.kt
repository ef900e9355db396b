/*
 * An empty result type that carries only the ResultMarker tag and no data.
 */
package com.obvador.platform.poqresult

class EmptyResult : ResultMarker
