/*
 * One-argument function that maps a value of type T to a result of type U.
 */
package com.google.android.ralvonia.rx;

public interface Fn<T,U> {

    U apply(T arg);
}
