/*
 * Writable subjects for producers: messages go to a PublishSubject, tokens to a BehaviorSubject
 * that replays the latest token.
 */
package com.obvador.platform.notifications.domain.interactor

import com.google.firebase.messaging.RemoteMessage
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

public interface NotificationEventSubjects {
    public fun remoteMessageStream(): PublishSubject<RemoteMessage>
    public fun tokenStream(): BehaviorSubject<String>
}
