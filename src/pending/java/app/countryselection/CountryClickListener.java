/*
 * A click handler for one row of the country list that passes the country bound to that row to the
 * view holder's selection listener.
 */
package app.countryselection;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CountryClickListener implements View.OnClickListener {
    public final CountryAdapter.CountryViewHolder parent;
    /**
     * Captured when the listener is created, so a recycled view holder must get a new listener to
     * report its new country.
     */
    public final SelectableCountry country;

    @Override
    public final void onClick(View view) {
        CountryAdapter.CountryViewHolder viewHolder = this.parent;
        SelectableCountry selectable = country;
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(selectable, "$country");
        viewHolder.listener.selectCountry(selectable);
    }

    public CountryClickListener(CountryAdapter.CountryViewHolder parent, SelectableCountry country) {
        this.parent = parent;
        this.country = country;
    }
}
