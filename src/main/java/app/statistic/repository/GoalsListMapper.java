/*
 * Maps a goals response to a list of goals sets by converting each DTO in its goals sets with the
 * shared extension function, keeping the response's order.
 */
package app.statistic.repository;

import com.lorvidex.gmr.statistic.data.dto.GoalsDto;
import com.lorvidex.gmr.statistic.data.dto.GoalsResponseDto;

import app.util.AppExtensionsKt;

import app.util.ListUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class GoalsListMapper implements Function {
    public static final GoalsListMapper INSTANCE = new GoalsListMapper();

    @Override
    public final Object apply(Object obj) {
        GoalsResponseDto goalsResponseDto = (GoalsResponseDto) obj;
        Intrinsics.checkNotNullParameter(goalsResponseDto, "response");
        Iterable<GoalsDto> goalsSets = goalsResponseDto.getGoalsSets();
        // The size helper only presizes the list, with 10 as the fallback. An empty response gives
        // an empty list.
        ArrayList<Object> arrayList = new ArrayList<>(ListUtils.collectionSizeOrDefault(goalsSets, 10));
        for (GoalsDto goalsSet : goalsSets) {
            arrayList.add(AppExtensionsKt.toGoalsSet(goalsSet));
        }
        return arrayList;
    }
}
