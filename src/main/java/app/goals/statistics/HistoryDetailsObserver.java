/*
 * Reacts to each ChartsState sent to a HistoryDetailsFragment by choosing which of four panels is
 * shown: the loading view, the empty view, the history list or the error box. onChanged branches
 * on the state's type. For content, it turns each PlayerStatsData into an event and asks
 * sameEvents whether those match the adapter's current events. Only when they differ does it
 * rebuild the rows with month headers; it then submits the adapter's stored rows. For errors, it
 * also sets the error icon and texts from the kind of failure.
 */
package app.goals.statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.core.exception.Failure;
import com.lorvidex.gmr.statistic.presentation.HistoryDetailsFragment;

import app.statistic.domain.failure.StatisticsFailure;
import app.statistic.domain.model.PlayerStatsData;
import app.statistic.adapter.HistoryDetailsAdapter;
import app.statistic.adapter.HistoryDetailsItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class HistoryDetailsObserver implements androidx.lifecycle.Observer {
    /**
     * The fragment whose views are looked up and whose historyDetailsAdapter receives the rows on
     * every update.
     */
    public final HistoryDetailsFragment fragment;

    public HistoryDetailsObserver(HistoryDetailsFragment historyDetailsFragment) {
        this.fragment = historyDetailsFragment;
    }

    /**
     * Runs once per emitted state and must run on the main thread, because every branch changes
     * view visibility.
     */
    @Override
    public final void onChanged(Object obj) {
        HistoryDetailsFragment historyDetailsFragment = this.fragment;
        ChartsState chartsState = (ChartsState) obj;
        int i = HistoryDetailsFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(historyDetailsFragment, "this$0");
        // Holds the last panel found in whichever branch runs; it starts null so a failed lookup
        // is caught by the non-null check that follows.
        View view = null;
        // Loading is handled by the final else branch; the other three state types are tested here
        // in turn.
        if (! (chartsState instanceof ChartsState.LoadingState)) {
            if (chartsState instanceof ChartsState.EmptyState) {
                View view2 = historyDetailsFragment.getView();
                // Each helper call gets a panel, its id name and a visibility (0 is View.VISIBLE,
                // 8 is View.GONE). Its return value is the root for the next findViewById, so
                // these calls must stay in this order.
                View historyVisibility = app.helpers.AppHelpers.setHistoryVisibility(view2 == null ? null : view2.findViewById(R.id.emptyView), "emptyView", 0, historyDetailsFragment);
                View historyVisibility2 = app.helpers.AppHelpers.setHistoryVisibility(historyVisibility == null ? null : historyVisibility.findViewById(R.id.loadingView), "loadingView", 8, historyDetailsFragment);
                View historyVisibility3 = app.helpers.AppHelpers.setHistoryVisibility(historyVisibility2 == null ? null : historyVisibility2.findViewById(R.id.historyDetailsList), "historyDetailsList", 8, historyDetailsFragment);
                if (historyVisibility3 != null) {
                    view = historyVisibility3.findViewById(R.id.errorBox);
                }
                // Fails fast if the error box cannot be found, rather than silently leaving it
                // visible.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "errorBox");
                view.setVisibility(8);
            } else if (chartsState instanceof ChartsState.ContentState) {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(chartsState, "viewState");
                ChartsState.ContentState contentState = (ChartsState.ContentState) chartsState;
                View view3 = historyDetailsFragment.getView();
                // Same chained lookup as the empty branch, but only the list is made visible.
                View historyVisibility4 = app.helpers.AppHelpers.setHistoryVisibility(view3 == null ? null : view3.findViewById(R.id.historyDetailsList), "historyDetailsList", 0, historyDetailsFragment);
                View historyVisibility5 = app.helpers.AppHelpers.setHistoryVisibility(historyVisibility4 == null ? null : historyVisibility4.findViewById(R.id.emptyView), "emptyView", 8, historyDetailsFragment);
                View historyVisibility6 = app.helpers.AppHelpers.setHistoryVisibility(historyVisibility5 == null ? null : historyVisibility5.findViewById(R.id.loadingView), "loadingView", 8, historyDetailsFragment);
                if (historyVisibility6 == null) {
                    view = null;
                } else {
                    view = historyVisibility6.findViewById(R.id.errorBox);
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "errorBox");
                view.setVisibility(8);
                // When userStatistics is null, no rows are built and the adapter keeps showing
                // what it already had.
                Iterable<PlayerStatsData> collection = contentState.userStatistics;
                ArrayList arrayList = null;
                if (collection != null) {
                    // collectionSizeOrDefault gives the exact size for a Collection and 10 for any
                    // other Iterable, as a capacity hint.
                    ArrayList items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(collection, 10));
                    for (PlayerStatsData playerStatsData : collection) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playerStatsData, "<this>");
                        // Each record becomes an event of start day, kicks and total distance;
                        // month headers are added only later, during the rebuild.
                        items.add(new HistoryDetailsItem.Event(playerStatsData.getStartDay(), playerStatsData.getKicks(), playerStatsData.getTotalDistance()));
                    }
                    arrayList = items;
                }
                if (arrayList != null) {
                    HistoryDetailsAdapter historyDetailsAdapter = historyDetailsFragment.historyDetailsAdapter;
                    if (historyDetailsAdapter != null) {
                        // Kotlin's toSet drops events that are equal and keeps the first-seen
                        // order, so rows follow the order of userStatistics.
                        Set itemSet = kotlin.collections.CollectionsKt.toSet(arrayList);
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemSet, "list");
                        List list = historyDetailsAdapter.items;
                        // Rows are rebuilt only when the adapter has no items yet or its events
                        // differ from the incoming ones. An update that brings the same events
                        // keeps the current list.
                        if (list == null || ! sameEvents(list, itemSet)) {
                            ArrayList arrayList2 = new ArrayList();
                            ArrayList results = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(itemSet, 10));
                            Iterator it = itemSet.iterator();
                            // Holds the month name of the previous event; it starts null so the
                            // first event always gets a header.
                            String str = null;
                            // For example, two March events followed by one April event give
                            // Header(March), Event, Event, Header(April), Event. A March event
                            // after the April one would open a second March header.
                            while (it.hasNext()) {
                                HistoryDetailsItem.Event event2 = (HistoryDetailsItem.Event) it.next();
                                Long eventDate = event2.eventDate;
                                // Every event must carry a date; a null eventDate throws here and
                                // stops the whole update.
                                kotlin.jvm.internal.Intrinsics.checkNotNull(eventDate);
                                long longValue = eventDate.longValue();
                                // The "MMMM" pattern gives only the full month name in the device
                                // locale, with no year. Neighbouring events from the same month of
                                // different years therefore share one header.
                                String format = new SimpleDateFormat("MMMM", Locale.getDefault()).format(Long.valueOf(longValue));
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "simpleFormatter.format(eventDate)");
                                // A month header goes in front of each run of events in the same month
                                if (! kotlin.jvm.internal.Intrinsics.areEqual(str, format)) {
                                    arrayList2.add(new HistoryDetailsItem.Header(format));
                                    str = format;
                                }
                                // Each event is copied into a new Event with the same date, kicks
                                // and distance.
                                results.add(Boolean.valueOf(arrayList2.add(new HistoryDetailsItem.Event(event2.eventDate, event2.kicks, event2.distance))));
                            }
                            // Storing the rebuilt rows on the adapter lets the next update's
                            // sameEvents compare against them.
                            historyDetailsAdapter.items = arrayList2;
                        }
                        // The stored rows are submitted whether they were just rebuilt or kept.
                        List list2 = historyDetailsAdapter.items;
                        if (list2 != null) {
                            historyDetailsAdapter.submitList(list2);
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("currentItems");
                            throw null;
                        }
                    } else {
                        // The fragment must create its adapter before the first content state
                        // arrives, or this throws UninitializedPropertyAccessException.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("historyDetailsAdapter");
                        throw null;
                    }
                }
            } else if (chartsState instanceof ChartsState.ErrorState) {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(chartsState, "viewState");
                ChartsState.ErrorState errorState = (ChartsState.ErrorState) chartsState;
                View view4 = historyDetailsFragment.getView();
                // Same chained lookup, but here the error box is shown and the list is the one
                // hidden last.
                View historyVisibility7 = app.helpers.AppHelpers.setHistoryVisibility(view4 == null ? null : view4.findViewById(R.id.errorBox), "errorBox", 0, historyDetailsFragment);
                View historyVisibility8 = app.helpers.AppHelpers.setHistoryVisibility(historyVisibility7 == null ? null : historyVisibility7.findViewById(R.id.emptyView), "emptyView", 8, historyDetailsFragment);
                View historyVisibility9 = app.helpers.AppHelpers.setHistoryVisibility(historyVisibility8 == null ? null : historyVisibility8.findViewById(R.id.loadingView), "loadingView", 8, historyDetailsFragment);
                if (historyVisibility9 == null) {
                    view = null;
                } else {
                    view = historyVisibility9.findViewById(R.id.historyDetailsList);
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "historyDetailsList");
                view.setVisibility(8);
                Failure failure = errorState.error;
                // The failure is compared by equality against the two singleton failures, which
                // picks the icon and both texts.
                if (kotlin.jvm.internal.Intrinsics.areEqual(failure, StatisticsFailure.Unspecified.INSTANCE)) {
                    View view5 = historyDetailsFragment.getView();
                    ((ImageView) (view5 == null ? null : view5.findViewById(R.id.errorIcon))).setImageResource(R.drawable.ic_icon_no_connection);
                    View view6 = historyDetailsFragment.getView();
                    ((TextView) (view6 == null ? null : view6.findViewById(R.id.errorHeader))).setText(R.string.stats_activity_failed_to_load_header);
                    View view7 = historyDetailsFragment.getView();
                    ((TextView) (view7 == null ? null : view7.findViewById(R.id.errorSubHeader))).setText(R.string.stats_activity_failed_to_load_subheader);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(failure, Failure.NetworkConnection.INSTANCE)) {
                    View view8 = historyDetailsFragment.getView();
                    ((ImageView) (view8 == null ? null : view8.findViewById(R.id.errorIcon))).setImageResource(R.drawable.ic_icon_no_internet);
                    View view9 = historyDetailsFragment.getView();
                    ((TextView) (view9 == null ? null : view9.findViewById(R.id.errorHeader))).setText(R.string.stats_activity_no_internet_header);
                    View view10 = historyDetailsFragment.getView();
                    ((TextView) (view10 == null ? null : view10.findViewById(R.id.errorSubHeader))).setText(R.string.stats_activity_no_internet_subheader);
                } else {
                    // Any other failure throws, so a new failure type needs its own branch here.
                    throw new IllegalArgumentException();
                }
            }
        } else {
            // Loading branch: only the loading view is shown, and the empty view is hidden last.
            View view11 = historyDetailsFragment.getView();
            View historyVisibility10 = app.helpers.AppHelpers.setHistoryVisibility(view11 == null ? null : view11.findViewById(R.id.loadingView), "loadingView", 0, historyDetailsFragment);
            View historyVisibility11 = app.helpers.AppHelpers.setHistoryVisibility(historyVisibility10 == null ? null : historyVisibility10.findViewById(R.id.historyDetailsList), "historyDetailsList", 8, historyDetailsFragment);
            View historyVisibility12 = app.helpers.AppHelpers.setHistoryVisibility(historyVisibility11 == null ? null : historyVisibility11.findViewById(R.id.errorBox), "errorBox", 8, historyDetailsFragment);
            if (historyVisibility12 == null) {
                view = null;
            } else {
                view = historyVisibility12.findViewById(R.id.emptyView);
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "emptyView");
            view.setVisibility(8);
        }
    }

    /**
     * Gathers only the Event rows of the adapter's list, skipping headers, and compares them with
     * the incoming set. Order and duplicates do not matter. For example, [Header, e1, e2] against
     * {e2, e1} returns true and the rows are not rebuilt.
     */
    private static boolean sameEvents(List list, Set itemSet) {
        Set events = new HashSet();
        for (Object item : list) {
            if (item instanceof HistoryDetailsItem.Event) {
                events.add(item);
            }
        }
        return events.equals(itemSet);
    }
}
