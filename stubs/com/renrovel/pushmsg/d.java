// Stand-in for the tracking SDK (not served): its push listener type; push is never started, so it is never called.
package com.renrovel.pushmsg;

public interface d {
}
