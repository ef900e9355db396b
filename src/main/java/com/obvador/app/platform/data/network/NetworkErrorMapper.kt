/*
 * Turns a failure into a Notice: an HTTP error becomes a Notice.Message carrying the error body's
 * messageError, a socket timeout becomes Notice.Empty, and anything else becomes Notice.Idle.
 */
package com.obvador.app.platform.data.network

import com.obvador.app.platform.data.network.deserializer.Deserializer
import com.obvador.app.platform.model.Message
import com.obvador.platform.poqresult.Notice

import java.io.IOException
import java.net.SocketTimeoutException

import retrofit2.HttpException

/**
 * Implementation of [ErrorMapper] for default network errors
 */
class NetworkErrorMapper(private val deserializer: Deserializer) : ErrorMapper {

    /**
     * Read error object
     */
    @Throws(IOException::class)
    private fun readErrorBody(httpException: HttpException): String? {
        val response = httpException.response()
        val responseBody = response?.errorBody()
        // The body stream is read in full here, so it can only be read once per response.
        return responseBody?.string()
    }

    /**
     * Parse json to [Message]
     */
    @Throws(IOException::class)
    private fun parseMessage(httpException: HttpException): Message? {
        return deserializer.fromJson(readErrorBody(httpException), Message::class.java)
    }

    /**
     * Map network error to [Notice]
     */
    private fun toPoqResult(httpException: HttpException): Notice {
        // Any exception while reading or parsing the body, including a null Message hitting the !!
        // below, falls back to Notice.Idle instead of propagating.
        return try {
            val message = parseMessage(httpException)
            Notice.Message(message!!.messageError)
        } catch (ex: Exception) {
            Notice.Idle
        }
    }

    override fun map(origin: Throwable): Notice {
        return when (origin) {
            is HttpException -> toPoqResult(origin)
            is SocketTimeoutException -> Notice.Empty
            else -> Notice.Idle
        }
    }
}
