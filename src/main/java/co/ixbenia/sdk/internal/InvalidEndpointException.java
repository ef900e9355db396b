package co.ixbenia.sdk.internal;

/**
 * Exception thrown for an invalid endpoint.
 */
public class InvalidEndpointException extends IllegalArgumentException {
    /**
     * Always carries the fixed message "Invalid endpoint".
     */
    public InvalidEndpointException() {
        super("Invalid endpoint");
    }
}
