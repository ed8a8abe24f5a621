/*
 * Hashes a string with MD5 and writes each digest byte as two hex characters, high nibble first.
 * encrypt makes the same call.
 */
package com.torrador.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as 32 lowercase hex characters of the UTF-8 bytes, e.g. "" gives
 * "d41d8cd98f00b204e9800998ecf8427e".
 */
public class Md5Utils {

    public static String md5(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // The & 0xf removes the sign extension of negative bytes. For byte 0xAB, which is
                // -85: -85 >> 4 is -6, and -6 & 0xf is 10, written as a. forDigit gives lowercase
                // letters.
                sb.append(Character.forDigit((b >> 4) & 0xf, 16));
                sb.append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms must provide MD5 and UTF-8, so neither exception is expected. A null
            // str throws NullPointerException before either could occur.
            throw new IllegalStateException(e);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String encrypt(String str) {
        return md5(str);
    }
}
