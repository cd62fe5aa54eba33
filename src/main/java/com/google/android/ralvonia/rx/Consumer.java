/*
 * Callback that takes one value of type T and returns nothing.
 */
package com.google.android.ralvonia.rx;

public interface Consumer<T> {

    void apply(T arg);

}
