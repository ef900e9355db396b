package com.obvador.app.platform.model;

/**
 * Error body that the platform API sends with a failed request.
 */
public class Message {

    /**
     * 0 when the body carries no status code.
     */
    public int statusCode;

    public String messageError;

    public String getMessageError() {
        return messageError;
    }
}
