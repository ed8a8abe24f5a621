/*
 * Declares an empty package-private class with no members.
 */
package com.torrador.util;

class PlaceholderUtil {
}
