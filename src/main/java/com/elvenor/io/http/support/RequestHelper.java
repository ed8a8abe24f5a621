package com.elvenor.io.http.support;

/**
 * Held by HttpRequester for its calls; it keeps no state of its own.
 */
public class RequestHelper {
}
