/*
 * Formats the user agent from three string resources: user_agent is the format pattern, and
 * platform_name and platform_version fill its first and second arguments. For example, a pattern
 * "%s/%s" with A and 2 gives "A/2".
 */
package com.obvador.app.platform.di

import android.content.res.Resources
import com.obvador.platform.core.R
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class UserAgentProvider : Function2<Scope, ParametersHolder, String> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): String = String.format(
        scope.get<Resources>().getString(R.string.user_agent),
        scope.get<Resources>().getString(R.string.platform_name),
        scope.get<Resources>().getString(R.string.platform_version)
    )

    companion object {
        val instance = UserAgentProvider()
    }
}
