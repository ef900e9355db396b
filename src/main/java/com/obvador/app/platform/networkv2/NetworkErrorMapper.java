package com.obvador.app.platform.networkv2;

import com.obvador.app.platform.data.network.deserializer.Deserializer;
import com.obvador.app.platform.domain.models.Result;
import com.obvador.app.platform.model.Message;

import io.reactivex.Observable;

import java.net.SocketTimeoutException;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.HttpException;

/**
 * Maps a {@link Throwable} error to a {@link Result} object.
 */
public class NetworkErrorMapper {

    /**
     * String of the error message.
     */
    private final String timeoutMessage;

    /**
     * Message used when the error cannot be parsed or is of an unknown type.
     */
    private final String genericMessage;

    /**
     * Deserializer for error bodies.
     */
    private final Deserializer jsonDeserializer;

    /**
     * Default constructor.
     *
     * @param jsonDeserializer, Deserializer for error bodies.
     * @param timeoutMessage,   String timeout error message.
     * @param genericMessage,   String generic error message.
     */
    @Inject
    public NetworkErrorMapper(final Deserializer jsonDeserializer, @Named("errorMessageTimeout") final String timeoutMessage,
                              @Named("errorMessageGeneric") final String genericMessage) {
        this.jsonDeserializer = jsonDeserializer;
        this.timeoutMessage = timeoutMessage;
        this.genericMessage = genericMessage;
    }

    /**
     * Parses a HTTP Exception to get input from the backend.
     *
     * @param exception {@link HttpException}.
     * @return A Result object with the correct values.
     */
    private <T> Result<T> parseHttpException(final HttpException exception) {
        try {
            // Any failure here, such as a missing error body or unparsable JSON, falls through to
            // the generic message.
            final String errorBody = exception.response().errorBody().string();
            final Message errorMessage = (Message) jsonDeserializer.fromJson(errorBody, Message.class);

            // A status code of zero means the body did not carry one, so the HTTP status code of
            // the response is used.
            if (errorMessage.statusCode == 0) {
                errorMessage.statusCode = exception.code();
            }

            return new Result<>(errorMessage.getMessageError(), errorMessage.statusCode);
        } catch (final Exception ex) {
            // Any exception, including a null body or deserialized message, turns into the generic
            // error with STATUS_EMPTY.
            return new Result<>(genericMessage, Result.STATUS_EMPTY);
        }
    }

    /**
     * Maps a {@link Throwable} to an {@link Observable} object.
     *
     * @param exception The {@link Throwable} to map.
     * @return An {@link Observable} with the {@link Result} object.
     */
    public <T> Observable<Result<T>> toErrorObservable(final Throwable exception) {
        // Wraps the mapped result in a stream, so callers get the error as an item rather than as
        // an error signal.
        return Observable.just(toErrorResult(exception));
    }

    /**
     * Maps a {@link Throwable} error to a Result object.
     *
     * @param exception The {@link Throwable} to map.
     * @return The formatted {@link Result} object.
     */
    public <T> Result<T> toErrorResult(final Throwable exception) {
        if (exception instanceof HttpException) {
            return parseHttpException((HttpException) exception);
        } else if (exception instanceof SocketTimeoutException) {
            // Timeouts are reported with the timeout message and the same STATUS_EMPTY as other
            // non-HTTP errors.
            return new Result<>(timeoutMessage, Result.STATUS_EMPTY);
        } else {
            // Every other throwable, including null, ends up with the generic message.
            return new Result<>(genericMessage, Result.STATUS_EMPTY);
        }
    }
}
