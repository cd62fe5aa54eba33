/*
 * Turns a goals-presets response into two lists that are returned together in one GoalsPresets
 * result. First, each set DTO becomes a GoalsPreset whose goals are mapped to GoalPreset values,
 * and sets whose id is "CUSTOM" are dropped. Then the sets titled "CUSTOM MIN" and "CUSTOM MAX"
 * are found in the raw response and paired goal by goal into GoalRange entries, each holding a
 * lower and an upper target.
 */
package app.statistic.repository;

import com.lorvidex.gmr.statistic.data.dto.GoalPresetDto;
import com.lorvidex.gmr.statistic.data.dto.GoalsPresetDto;
import com.lorvidex.gmr.statistic.data.dto.GoalsPresetsResponseDto;

import app.feature.mapping.GoalsRepository;
import app.statistic.domain.model.GoalPreset;
import app.statistic.domain.model.GoalRange;
import app.statistic.domain.model.GoalsPreset;
import app.statistic.domain.model.GoalsPresets;

import app.util.ListUtils;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class GoalsPresetsMapper implements Function {
    public final GoalsRepository goalsRepository;

    public GoalsPresetsMapper(GoalsRepository goalsRepository) {
        this.goalsRepository = goalsRepository;
    }

    @Override
    public final Object apply(Object obj) {
        GoalsRepository goalsRepository = this.goalsRepository;
        GoalsPresetsResponseDto goalsPresetsResponseDto = (GoalsPresetsResponseDto) obj;
        Intrinsics.checkNotNullParameter(goalsRepository, "this$0");
        Intrinsics.checkNotNullParameter(goalsPresetsResponseDto, "response");
        Iterable<GoalsPresetDto> goalsSets = goalsPresetsResponseDto.getGoalsSets();
        ArrayList<GoalsPreset> arrayList = new ArrayList<>(ListUtils.collectionSizeOrDefault(goalsSets, 10));
        // Set order, title, sequence number and goal order are copied as received. Nothing here
        // sorts by sequence number.
        for (GoalsPresetDto goalsPreset : goalsSets) {
            Intrinsics.checkNotNullParameter(goalsPreset, "<this>");
            String goalsSetId = goalsPreset.getGoalsSetId();
            String title = goalsPreset.getTitle();
            int sequenceNumber = goalsPreset.getSequenceNumber();
            Iterable<GoalPresetDto> goals = goalsPreset.getGoals();
            ArrayList<GoalPreset> arrayList2 = new ArrayList<>(ListUtils.collectionSizeOrDefault(goals, 10));
            for (GoalPresetDto goalPreset : goals) {
                Intrinsics.checkNotNullParameter(goalPreset, "<this>");
                arrayList2.add(new GoalPreset(goalPreset.getGoalId(), goalPreset.getTitle(), goalPreset.getTargetValue()));
            }
            arrayList.add(new GoalsPreset(goalsSetId, title, sequenceNumber, arrayList2));
        }
        ArrayList<GoalsPreset> arrayList3 = new ArrayList<>();
        for (GoalsPreset next : arrayList) {
            // This filter checks the id, while the min and max sets below are found by title. So
            // the sets titled "CUSTOM MIN" and "CUSTOM MAX" stay in the visible list unless their
            // id is also "CUSTOM".
            if (!Intrinsics.areEqual(next.getGoalsSetId(), "CUSTOM")) {
                arrayList3.add(next);
            }
        }
        // Linear search for the first set whose title is exactly "CUSTOM MIN". If several sets
        // share that title, only the first counts; if none does, the result is null.
        Iterator<GoalsPresetDto> it = goalsPresetsResponseDto.getGoalsSets().iterator();
        Object found;
        while (true) {
            if (it.hasNext()) {
                found = it.next();
                if (Intrinsics.areEqual(((GoalsPresetDto) found).getTitle(), "CUSTOM MIN")) {
                    break;
                }
            } else {
                found = null;
                break;
            }
        }
        GoalsPresetDto goalsPresetDto = (GoalsPresetDto) found;
        // The same search for "CUSTOM MAX", reusing the found variable from the search above.
        Iterator<GoalsPresetDto> it2 = goalsPresetsResponseDto.getGoalsSets().iterator();
        while (true) {
            if (it2.hasNext()) {
                found = it2.next();
                if (Intrinsics.areEqual(((GoalsPresetDto) found).getTitle(), "CUSTOM MAX")) {
                    break;
                }
            } else {
                found = null;
                break;
            }
        }
        GoalsPresetDto goalsPresetDto2 = (GoalsPresetDto) found;
        ArrayList<GoalRange> arrayList4 = new ArrayList<>();
        // Ranges are built only when both sets exist; otherwise the range list stays empty.
        if (!(goalsPresetDto == null || goalsPresetDto2 == null)) {
            // Each goal of the min set is matched by goal id to the first goal in the max set with
            // that id, scanning the whole max list each time. Min goals with no match are skipped,
            // and goals found only in the max set never appear. Example: min goals {a:5, b:3} and
            // max goals {a:9} give one range (a, 5, 9).
            for (GoalPresetDto goalPresetDto : goalsPresetDto.getGoals()) {
                Iterator<GoalPresetDto> it3 = goalsPresetDto2.getGoals().iterator();
                Object match;
                while (true) {
                    if (it3.hasNext()) {
                        Object next2 = it3.next();
                        if (Intrinsics.areEqual(((GoalPresetDto) next2).getGoalId(), goalPresetDto.getGoalId())) {
                            match = next2;
                            break;
                        }
                    } else {
                        match = null;
                        break;
                    }
                }
                GoalPresetDto goalPresetDto2 = (GoalPresetDto) match;
                if (goalPresetDto2 != null) {
                    arrayList4.add(new GoalRange(goalPresetDto.getGoalId(), goalPresetDto.getTargetValue(), goalPresetDto2.getTargetValue()));
                }
            }
        }
        return new GoalsPresets(arrayList3, arrayList4);
    }
}
