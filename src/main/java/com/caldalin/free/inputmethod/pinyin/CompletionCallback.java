/*
 * Declares a single no-argument callback, onComplete, returning nothing.
 */
package com.caldalin.free.inputmethod.pinyin;

interface CompletionCallback {
    void onComplete();
}
