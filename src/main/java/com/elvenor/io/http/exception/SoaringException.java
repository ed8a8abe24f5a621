/*
 * A checked exception, so every caller of HttpRequester.request must catch or declare it; it is
 * built from either a message or a cause.
 */
package com.elvenor.io.http.exception;

/**
 * A failed HTTP call: the server's text for a refused status, or the cause of an I/O failure.
 */
public class SoaringException extends Exception {

    public SoaringException(String message) {
        super(message);
    }

    public SoaringException(Throwable cause) {
        super(cause);
    }
}
