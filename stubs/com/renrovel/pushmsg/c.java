// Stand-in for the tracking SDK (not served): its push message: a task id, and the product info when it has one.
package com.renrovel.pushmsg;

public class c {
    /** The push task id. */
    public long a;
    /** Whether i holds product info. */
    public boolean h;
    /** The product info. */
    public String i;
}
