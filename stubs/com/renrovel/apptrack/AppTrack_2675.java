// Stand-in for the tracking SDK (not served): its per-company entry: SZ_AppTrack's statics under the name the app calls; sets no URL, so nothing is sent.
package com.renrovel.apptrack;

public class AppTrack_2675 extends SZ_AppTrack {
}
