/*
 * Backs both the read-only streams and the writable subjects with the same two subject instances,
 * so anything emitted through one interface reaches subscribers of the other.
 */
package com.obvador.platform.notifications.domain.interactor

import com.google.firebase.messaging.RemoteMessage
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

public class NotificationEventSubjectsImpl internal constructor() :
    NotificationEventStreams,
    NotificationEventSubjects {

    private val tokenSubject: BehaviorSubject<String> = BehaviorSubject.create()

    override fun tokenStream(): BehaviorSubject<String> = tokenSubject

    /**
     * Not replayed: messages emitted before a subscription are not delivered to it.
     */
    private val remoteMessageSubject: PublishSubject<RemoteMessage> = PublishSubject.create()

    override fun remoteMessageStream(): PublishSubject<RemoteMessage> = remoteMessageSubject
}
