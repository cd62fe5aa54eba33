/*
 * Supplier that takes no arguments and returns a value of type T.
 */
package com.google.android.ralvonia.rx;

public interface Producer<T> {

    T apply();
}
