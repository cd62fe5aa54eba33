/*
 * Returns Collections.emptySet() on each get call; the ApiHelper module is checked for null but
 * not otherwise used.
 */
package app.di;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class EmptySetModule implements Factory {

    public final ApiHelper module;

    public EmptySetModule(ApiHelper module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.module);
        // This shared set is immutable, so adding to it throws UnsupportedOperationException.
        Set set = Collections.emptySet();
        Intrinsics.checkNotNullExpressionValue(set, "emptySet()");
        return set;
    }
}
