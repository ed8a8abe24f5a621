/*
 * Contract for objects that can report a string identifier.
 */
package com.elvenor.io.http.auth;

public interface Identifiable {

    String getId();

}
