// Stand-in for the tracking SDK (not served): its public entry: SZ_AppTrack's statics under the name the app calls; sets no URL, so nothing is sent.
package com.renrovel.apptrack;

public class AppTrack extends SZ_AppTrack {
}
