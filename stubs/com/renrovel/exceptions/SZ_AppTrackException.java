// Stand-in for the tracking SDK (not served): its exception: a misuse the SDK reports as an error.
package com.renrovel.exceptions;

public class SZ_AppTrackException extends Exception {

    public SZ_AppTrackException(String message) {
        super(message);
    }
}
