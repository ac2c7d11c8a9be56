/*
 * Stand-in for Hyphenate's error (com.hyphenate).
 */
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {

    public HyphenateException(String message) {
        super(message);
    }
}
