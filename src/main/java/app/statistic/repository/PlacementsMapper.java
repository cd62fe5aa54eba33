/*
 * Collects up to six placement entries from a response, skipping any that are missing. Each one
 * becomes a Placement tagged with the motion metric given at construction, keeping its value and
 * better-than-others figure. The fixed order is total distance, top running speed, top ball speed,
 * kick count, explosiveness count, then explosiveness distance.
 */
package app.statistic.repository;

import com.lorvidex.gmr.statistic.data.dto.PlacementDto;
import com.lorvidex.gmr.statistic.data.dto.PlacementsResponseDto;

import app.feature.mapping.MotionMetric;
import app.statistic.domain.model.Placement;


import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class PlacementsMapper implements Function {
    public final MotionMetric type;

    public PlacementsMapper(MotionMetric motionMetric) {
        this.type = motionMetric;
    }

    @Override
    public final Object apply(Object obj) {
        MotionMetric motionMetric = this.type;
        PlacementsResponseDto placementsResponseDto = (PlacementsResponseDto) obj;
        Intrinsics.checkNotNullParameter(motionMetric, "$type");
        Intrinsics.checkNotNullParameter(placementsResponseDto, "response");
        ArrayList<PlacementDto> arrayList = new ArrayList<>();
        // Each present entry is added in turn. With only top ball speed and kick count present,
        // the result holds two placements in that order; with none present, it is empty.
        PlacementDto totalDistance = placementsResponseDto.getTotalDistance();
        if (totalDistance != null) {
            arrayList.add(totalDistance);
        }
        PlacementDto topRunningSpeed = placementsResponseDto.getTopRunningSpeed();
        if (topRunningSpeed != null) {
            arrayList.add(topRunningSpeed);
        }
        PlacementDto topBallSpeed = placementsResponseDto.getTopBallSpeed();
        if (topBallSpeed != null) {
            arrayList.add(topBallSpeed);
        }
        PlacementDto countKicks = placementsResponseDto.getCountKicks();
        if (countKicks != null) {
            arrayList.add(countKicks);
        }
        PlacementDto countXplos = placementsResponseDto.getCountXplos();
        if (countXplos != null) {
            arrayList.add(countXplos);
        }
        PlacementDto totalDistanceXplos = placementsResponseDto.getTotalDistanceXplos();
        if (totalDistanceXplos != null) {
            arrayList.add(totalDistanceXplos);
        }
        ArrayList<Placement> arrayList2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (PlacementDto placementDto : arrayList) {
            // Every placement gets the same metric, whichever response field it came from, so the
            // metric describes the request rather than the individual field.
            arrayList2.add(new Placement(motionMetric, placementDto.getValue(), placementDto.getBetterThanOthers()));
        }
        return arrayList2;
    }
}
