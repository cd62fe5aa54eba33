/*
 * Single shared, stateless RxJava function that maps one goals DTO to a goals set via the shared
 * extension. A null input throws at the check.
 */
package app.statistic.repository;

import com.lorvidex.gmr.statistic.data.dto.GoalsDto;

import app.util.AppExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class GoalSetMapper implements Function {
    public static final GoalSetMapper INSTANCE = new GoalSetMapper();

    @Override
    public final Object apply(Object obj) {
        GoalsDto goalsDto = (GoalsDto) obj;
        Intrinsics.checkNotNullParameter(goalsDto, "it");
        return AppExtensionsKt.toGoalsSet(goalsDto);
    }
}
