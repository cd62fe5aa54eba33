/*
 * Flattens a list of lists into one new list, then sorts it with a metric-order comparator. A
 * single shared instance serves as an RxJava mapping step.
 */
package app.statistic.repository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class FlattenSortedMapper implements Function {
    public static final FlattenSortedMapper INSTANCE = new FlattenSortedMapper();

    @Override
    public final Object apply(Object obj) {
        Iterable iterable = (List) obj;
        Intrinsics.checkNotNullParameter(iterable, "list");
        ArrayList arrayList = new ArrayList();
        // Inner lists are appended in outer order, so [[a,b],[c]] becomes [a,b,c] before sorting.
        // A null inner list fails the check.
        for (List list : (Iterable<List>) iterable) {
            Intrinsics.checkNotNullExpressionValue(list, "it");
            arrayList.addAll(list);
        }
        // A list of zero or one element is returned as built. Collections.sort is stable, so
        // elements the comparator ranks as equal keep their flattened order.
        if (arrayList.size() > 1) {
            MetricOrderComparator comparator = new MetricOrderComparator<>();
            Intrinsics.checkNotNullParameter(arrayList, "$this$sortWith");
            Intrinsics.checkNotNullParameter(comparator, "comparator");
            if (arrayList.size() > 1) {
                Collections.sort(arrayList, comparator);
            }
        }
        return arrayList;
    }
}
