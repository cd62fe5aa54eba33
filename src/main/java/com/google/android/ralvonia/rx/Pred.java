/*
 * Yes-or-no test applied to a single value of type T.
 */
package com.google.android.ralvonia.rx;

public interface Pred<T> {

    boolean apply(T arg);
}
