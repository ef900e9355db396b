/*
 * Read-only Observables of incoming remote messages and registration tokens; consumers subscribe
 * but cannot push values.
 */
package com.obvador.platform.notifications.domain.interactor

import com.google.firebase.messaging.RemoteMessage
import io.reactivex.Observable

public interface NotificationEventStreams {
    public fun remoteMessageStream(): Observable<RemoteMessage>
    public fun tokenStream(): Observable<String>
}
