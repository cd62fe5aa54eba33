/*
 * On click, makes the item at the captured position the only checked item in the
 * CompareWithAdapter. It unchecks every item, checks that one and redraws the whole list.
 */
package app.statistic.adapter;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class DeselectItemClickListener implements View.OnClickListener {
    public final CompareWithAdapter adapter;
    /**
     * Index into adapter.items as it stands at click time, not when this listener was created.
     */
    public final int position;

    public DeselectItemClickListener(CompareWithAdapter compareWithAdapter, int i) {
        this.adapter = compareWithAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CompareWithAdapter compareWithAdapter = this.adapter;
        int i = this.position;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(compareWithAdapter, "this$0");
        // The adapter's items must be set before any click, or this throws
        // UninitializedPropertyAccessException naming currentItems.
        List<CompareWithItem> list = compareWithAdapter.items;
        if (list != null) {
            ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            for (CompareWithItem compareWithItem : list) {
                // Clearing every item first keeps at most one item checked.
                compareWithItem.checked = false;
                arrayList.add(kotlin.Unit.INSTANCE);
            }
            List<CompareWithItem> list2 = compareWithAdapter.items;
            if (list2 != null) {
                // For example, items [A checked, B, C] with position 2 become [A, B, C checked]. A
                // position outside the list throws IndexOutOfBoundsException from get.
                list2.get(i).checked = true;
                // A full refresh is used because both the old and the new checked rows change.
                compareWithAdapter.notifyDataSetChanged();
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("currentItems");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("currentItems");
        throw null;
    }
}
