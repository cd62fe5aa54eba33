/*
 * Stateless RxJava mapping step that converts a single goals DTO with the shared toGoalsSet
 * extension. A null DTO is rejected by the not-null check.
 */
package app.statistic.repository;

import com.lorvidex.gmr.statistic.data.dto.GoalsDto;

import app.util.AppExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class GoalMapper implements Function {
    public static final GoalMapper INSTANCE = new GoalMapper();

    @Override
    public final Object apply(Object obj) {
        GoalsDto goalsDto = (GoalsDto) obj;
        Intrinsics.checkNotNullParameter(goalsDto, "it");
        return AppExtensionsKt.toGoalsSet(goalsDto);
    }
}
