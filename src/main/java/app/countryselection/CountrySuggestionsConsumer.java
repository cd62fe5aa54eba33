/*
 * Receives the mapped country list in the country selection fragment and hands it to the list
 * adapter. Before that, it offers a suggestion for any country whose region equals the device's
 * default locale region: it shows the suggestion container, fills in the name and flag, and wires
 * a debounced click to CountryItemClickAction.
 */
package app.countryselection;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;

import app.util.AppExtensionsKt;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.onboarding.countryselection.presentation.CountrySelectionFragment;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class CountrySuggestionsConsumer implements Consumer {
    public final CountrySelectionFragment fragment;

    @Override
    public final void accept(Object value) {
        CountrySelectionFragment fragment = this.fragment;
        List countries = (List) value;
        int defaultIndex = CountrySelectionFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null list skips the suggestion step but is still passed to submitList below.
        if (countries != null) {
            // Countries matching the device locale are offered as a suggestion
            ArrayList matches = new ArrayList<>();
            Iterator iterator = countries.iterator();
            while (iterator.hasNext()) {
                Object selectable;
                Object item = selectable = iterator.next();
                SelectableCountry country = (SelectableCountry) selectable;
                // Locale upper-cases the region, so a code of "de" matches a default locale region
                // of "DE".
                if (Intrinsics.areEqual(new Locale("", country.countryCode).getCountry(), Locale.getDefault().getCountry())) {
                    matches.add(item);
                }
            }
            ArrayList results = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(matches, 10));
            // Every match rewrites the same suggestion views, so with several matches the last one
            // is shown and clicked.
            for (SelectableCountry suggested : (ArrayList<SelectableCountry>) matches) {
                View view = fragment.getView();
                ((LinearLayout) (view == null ? null : view.findViewById(R.id.suggestionContainer))).setVisibility(0);
                View nameRoot = fragment.getView();
                ((TextView) (nameRoot == null ? null : nameRoot.findViewById(R.id.suggestedCountry)).findViewById(R.id.name))
                        .setText(suggested.name);
                View flagRoot = fragment.getView();
                ((TextView) (flagRoot == null ? null : flagRoot.findViewById(R.id.suggestedCountry)).findViewById(R.id.flag))
                        .setText(suggested.flag);
                View clickRoot = fragment.getView();
                AppExtensionsKt.setDebouncedClickListener(clickRoot == null ? null : clickRoot.findViewById(R.id.suggestedCountry), new CountryItemClickAction(fragment, suggested));
                results.add(Unit.INSTANCE);
            }
        }
        // The adapter is set up by the fragment; reaching here before that throws
        // UninitializedPropertyAccessException.
        ListAdapter adapter = fragment.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter.submitList(countries, null);
    }

    public CountrySuggestionsConsumer(CountrySelectionFragment fragment) {
        this.fragment = fragment;
    }
}
