/*
 * Builds the MyAccountAnalytics tracker over the analytics repository; because it is registered as
 * a factory, every lookup wraps the repository in a new MyAccountAnalyticsTracker.
 */
package com.obvador.app.platform.domain.di

import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics
import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalyticsTracker
import com.obvador.app.platform.domain.repository.AnalyticsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Needs AnalyticsRepository bound elsewhere; the parameters holder is ignored.
 */
internal object MyAccountAnalyticsFactory : Function2<Scope, ParametersHolder, MyAccountAnalytics> {
  override fun invoke(scope: Scope, parameters: ParametersHolder) = MyAccountAnalyticsTracker(
      scope.get<AnalyticsRepository>())
}
