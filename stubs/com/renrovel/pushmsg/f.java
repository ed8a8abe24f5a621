// Stand-in for the tracking SDK (not served): its push client: keeps the listeners and the pull id; no push host, so it connects to nothing.
package com.renrovel.pushmsg;

import android.app.Activity;

import com.renrovel.a.c;

public class f {
    /** The pull id (ozsru). */
    public static String a;
    private static d pushListener;
    private static d clickListener;

    public static void a(d listener) {
        pushListener = listener;
    }

    public static void b(d listener) {
        clickListener = listener;
    }

    /** Clears the pull id. */
    public static void a() {
        a = null;
    }

    public static void a(String sru) {
        a = sru;
    }

    /** Would start receiving pushes; there is no push host. */
    public static void a(Activity activity) {
        c.a("w", "push not available");
    }
}
