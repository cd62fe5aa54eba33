/*
 * Two-argument function that combines an A and a B into a result of type T.
 */
package com.google.android.ralvonia.rx;

public interface Fn2<A,B,T> {

    T apply(A a, B b);
}
