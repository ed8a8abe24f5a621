/*
 * Host-name check for TLS connections that accepts a session only when the requested host name
 * equals one configured string.
 */
package com.elvenor.io.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

class HostVerifier implements HostnameVerifier {

    final HttpRequester owner;
    final String host;

    HostVerifier(HttpRequester owner, String host) {
        this.owner = owner;
        this.host = host;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return host.equals(hostname);
    }
}
