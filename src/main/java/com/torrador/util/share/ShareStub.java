/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.torrador.util.share;

class ShareStub {
}
