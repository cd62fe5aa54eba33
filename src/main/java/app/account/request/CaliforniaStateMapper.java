/*
 * Rx mapping step that turns a set of states into a StatesUiModel holding every state sorted by
 * StateNameComparator, plus the state whose code is US-CA, which may be null.
 */
package app.account.request;

import app.country.State;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CaliforniaStateMapper implements Function {
    public static final CaliforniaStateMapper instance = new CaliforniaStateMapper();

    @Override
    public final Object apply(Object obj) {
        Set set = (Set) obj;
        Intrinsics.checkNotNullParameter(set, "states");
        // Sorting produces a separate list, while the search below walks the unsorted set and
        // keeps the first match its iterator yields.
        List sortedWith = CollectionsKt.sortedWith(set, new StateNameComparator());
        Iterator iterator = set.iterator();
        Object found;
        while (true) {
            if (!iterator.hasNext()) {
                // A set with no US-CA code, including an empty set, leaves the preselected state
                // null.
                found = null;
                break;
            }
            Object next = iterator.next();
            if (Intrinsics.areEqual(((State) next).getCode(), "US-CA")) {
                found = next;
                break;
            }
        }
        return new StatesUiModel(sortedWith, (State) found);
    }
}
