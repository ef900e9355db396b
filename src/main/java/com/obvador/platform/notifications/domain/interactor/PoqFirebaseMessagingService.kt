package com.obvador.platform.notifications.domain.interactor

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Firebase Messaging service that forwards incoming messages and new tokens to the injected event subjects.
 *
 * Access observables from any scope via `NotificationEventStreams`.
 */
public class PoqFirebaseMessagingService : FirebaseMessagingService(), KoinComponent {

    /**
     * Resolved lazily from Koin on first use, so the subjects binding must be registered before
     * the first token or message arrives.
     */
    private val eventSubjects: NotificationEventSubjects by inject()

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token subject replays its latest value, so late subscribers still get the current
        // token.
        eventSubjects.tokenStream().onNext(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Published on a PublishSubject, so messages arriving with no subscriber are dropped.
        eventSubjects.remoteMessageStream().onNext(remoteMessage)
    }
}
