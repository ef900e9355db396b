/*
 * Builds a Koin module that wires the notification permission domain: a shared event-subject
 * object, a system clock, a time checker and a recorder built on the permission repository, a
 * request policy, a permission requester and a permission-state reader. The clock and repository
 * feed the checker and recorder, and the checker and Android context feed the policy. Because
 * createdAtStart is false, nothing is built when the module loads; each object is created on its
 * first lookup. Koin resolves lookups lazily, so declaration order inside the block does not
 * matter, but androidContext must be set when Koin starts.
 */
package com.obvador.platform.notifications.domain.di

import com.obvador.platform.notifications.NotificationPermissionManager
import com.obvador.platform.notifications.NotificationPermissionRequester
import com.obvador.platform.notifications.domain.interactor.CurrentTimeProvider
import com.obvador.platform.notifications.domain.interactor.ElapsedTimeChecker
import com.obvador.platform.notifications.domain.interactor.NotificationEventStreams
import com.obvador.platform.notifications.domain.interactor.NotificationEventSubjects
import com.obvador.platform.notifications.domain.interactor.NotificationEventSubjectsImpl
import com.obvador.platform.notifications.domain.interactor.NotificationPermissionState
import com.obvador.platform.notifications.domain.interactor.NotificationPermissionStateImpl
import com.obvador.platform.notifications.domain.interactor.PermissionRequestPolicy
import com.obvador.platform.notifications.domain.interactor.PermissionRequestPolicyImpl
import com.obvador.platform.notifications.domain.interactor.PermissionRequestRecorder
import com.obvador.platform.notifications.domain.interactor.PermissionRequestRecorderImpl
import com.obvador.platform.notifications.domain.interactor.PermissionRequestTimeChecker
import com.obvador.platform.notifications.domain.interactor.SystemCurrentTimeProvider
import com.obvador.platform.notifications.domain.repository.NotificationPermissionRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The notifications module provides the dependencies for managing notification-related functionality.
 *
 * Each dependency is registered twice: once without a qualifier and once as a factory
 * under a qualifier made of "Platform" followed by the class name of the bound type.
 */
val notificationsDomainRepositoryModule =
    module(createdAtStart = false) {
        // This is the single shared instance. The unqualified NotificationEventSubjects and
        // NotificationEventStreams bindings below both return it, so events pushed through the
        // subjects interface reach readers of the streams interface.
        single { NotificationEventSubjectsImpl() }

        // Unlike the unqualified binding, this qualified factory builds a new, unshared instance
        // on every lookup.
        factory(named("Platform" + NotificationEventSubjectsImpl::class.java.name)) {
            NotificationEventSubjectsImpl()
        }

        single<NotificationEventSubjects> {
            get<NotificationEventSubjectsImpl>()
        }

        // Although declared as a factory, it fetches the unqualified singleton, so every lookup
        // returns the same shared object rather than a new one.
        factory<NotificationEventSubjects>(named("Platform" + NotificationEventSubjects::class.java.name)) {
            get<NotificationEventSubjectsImpl>()
        }

        single<NotificationEventStreams> {
            get<NotificationEventSubjectsImpl>()
        }

        // Like the subjects factory above, this returns the shared singleton despite being a
        // factory.
        factory<NotificationEventStreams>(named("Platform" + NotificationEventStreams::class.java.name)) {
            get<NotificationEventSubjectsImpl>()
        }

        // Each lookup gets a fresh clock, so the checker and the recorder each receive their own.
        factory<CurrentTimeProvider> {
            SystemCurrentTimeProvider()
        }

        factory<CurrentTimeProvider>(named("Platform" + CurrentTimeProvider::class.java.name)) {
            SystemCurrentTimeProvider()
        }

        // Both the qualified and unqualified variants resolve their repository and clock without a
        // qualifier. If no NotificationPermissionRepository binding exists in the started Koin
        // graph, get throws the first time this factory runs.
        factory<ElapsedTimeChecker> {
            PermissionRequestTimeChecker(
                notificationsRepository = get<NotificationPermissionRepository>(),
                getCurrentTime = get<CurrentTimeProvider>(),
            )
        }

        factory<ElapsedTimeChecker>(named("Platform" + ElapsedTimeChecker::class.java.name)) {
            PermissionRequestTimeChecker(
                notificationsRepository = get<NotificationPermissionRepository>(),
                getCurrentTime = get<CurrentTimeProvider>(),
            )
        }

        // Like the checker, it gets a new clock on each construction and uses the unqualified
        // repository binding.
        factory<PermissionRequestRecorder> {
            PermissionRequestRecorderImpl(
                notificationsRepository = get<NotificationPermissionRepository>(),
                getCurrentTime = get<CurrentTimeProvider>(),
            )
        }

        factory<PermissionRequestRecorder>(named("Platform" + PermissionRequestRecorder::class.java.name)) {
            PermissionRequestRecorderImpl(
                notificationsRepository = get<NotificationPermissionRepository>(),
                getCurrentTime = get<CurrentTimeProvider>(),
            )
        }

        // androidContext() throws if Koin was started without an Android context.
        factory<PermissionRequestPolicy> {
            PermissionRequestPolicyImpl(
                context = androidContext(),
                hasElapsedEnoughTimeBetweenPermissionRequests = get<ElapsedTimeChecker>(),
            )
        }

        factory<PermissionRequestPolicy>(named("Platform" + PermissionRequestPolicy::class.java.name)) {
            PermissionRequestPolicyImpl(
                context = androidContext(),
                hasElapsedEnoughTimeBetweenPermissionRequests = get<ElapsedTimeChecker>(),
            )
        }

        // Receives the NotificationPermissionState singleton declared further down; lazy
        // resolution makes that later declaration work.
        factory<NotificationPermissionRequester> {
            NotificationPermissionManager(
                applicationContext = androidContext(),
                areNotificationsEnabled = get<NotificationPermissionState>(),
            )
        }

        factory<NotificationPermissionRequester>(named("Platform" + NotificationPermissionRequester::class.java.name)) {
            NotificationPermissionManager(
                applicationContext = androidContext(),
                areNotificationsEnabled = get<NotificationPermissionState>(),
            )
        }

        // All requesters share one state reader, while the qualified factory below builds a
        // separate one on each lookup.
        single<NotificationPermissionState> {
            NotificationPermissionStateImpl(androidContext())
        }

        factory<NotificationPermissionState>(named("Platform" + NotificationPermissionState::class.java.name)) {
            NotificationPermissionStateImpl(androidContext())
        }
    }

/**
 * Returns the same module object on every call rather than building a new one.
 */
fun getNotificationsModule(): Module {
    return notificationsDomainRepositoryModule
}
