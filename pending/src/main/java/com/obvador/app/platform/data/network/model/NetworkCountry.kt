/*
 * Mutable country record with a code, a name and states, each nullable.
 */
package com.obvador.app.platform.data.network.model

open class NetworkCountry(var code: String?, var name: String?,
                     var states: List<NetworkState>?)
