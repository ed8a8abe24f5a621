/*
 * Holds the single HandPwdManager that getInstance returns, created when this class initializes.
 */
package com.torrador.util;

class HandPwdManagerHolder {

    static final HandPwdManager INSTANCE = new HandPwdManager();

    private HandPwdManagerHolder() {
    }
}
