/*
 * Filters Unit trigger events against the view model's latest state and lets a trigger through
 * only while the tag is not yet GMR-ready.
 */
package app.dashboard.model;

import io.reactivex.functions.Predicate;

import kotlin.Unit;

public final class GmrReadyPredicate implements Predicate
{
    public final TagStateViewModel tagStateViewModel;

    @Override
    public final boolean test(Object obj) {
        TagStateViewModel tagStateViewModel = this.tagStateViewModel;
        Unit unit = (Unit)obj;
        // The state is read at the moment each event is tested, so a later state change does not
        // affect events that have already passed.
        TagStateModel tagStateModel = tagStateViewModel.stateSubject.getValue();
        // Passes unless the current state is known and already GMR-ready
        return !(tagStateModel != null && tagStateModel.isGmrReady());
    }

    public GmrReadyPredicate(TagStateViewModel tagStateViewModel) {
        this.tagStateViewModel = tagStateViewModel;
    }
}
