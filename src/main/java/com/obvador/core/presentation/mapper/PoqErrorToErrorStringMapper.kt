package com.obvador.core.presentation.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.poqresult.Notice

/**
 * The [Mapper] to convert the [Notice]'s message to a string using some fallback messages
 *
 * @param timeOutMessage the message to be shown on a request timeout
 * @param unknownErrorMessage the message to be shown on a generic error
 */
class PoqErrorToErrorStringMapper(
    private val timeOutMessage: String,
    private val unknownErrorMessage: String
) : Mapper<String, Notice> {

    /**
     * Message2 notices show their own message, and Idle and Empty fall back to the timeout and
     * generic strings. The when has no else branch, so a new Notice subtype will not compile until
     * it is handled here.
     */
    override fun map(origin: Notice): String {
        return when (origin) {
            is Notice.Message -> origin.message
            is Notice.Idle -> timeOutMessage
            is Notice.Empty -> unknownErrorMessage
        }
    }
}
