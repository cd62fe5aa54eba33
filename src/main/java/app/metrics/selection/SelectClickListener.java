/*
 * Click listener that binds one FilterDayItem and a selection callback; each click invokes the
 * callback with that same item and ignores the clicked view.
 */
package app.metrics.selection;

import android.view.View;

import app.statistic.ui.filter.model.FilterDayItem;

import kotlin.jvm.functions.Function1;

public final class SelectClickListener implements View.OnClickListener
{
    public final Function1 onItemSelected;
    public final FilterDayItem item;

    @Override
    public final void onClick(View view)
    {
        Function1 function1 = this.onItemSelected;
        FilterDayItem filterDayItem = this.item;
        function1.invoke(filterDayItem);
    }

    public SelectClickListener(Function1 function1, FilterDayItem filterDayItem)
    {
        this.onItemSelected = function1;
        this.item = filterDayItem;
    }
}
