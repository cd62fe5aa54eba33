package app.statistic.comparison;

public final class ChartLineAnimator implements Runnable {

    public final SpeedChartBinder owner;

    public final float yOffset;

    public final b.i.a.a.e.l dataSet;

    public ChartLineAnimator(SpeedChartBinder owner, float yOffset, b.i.a.a.e.l dataSet) {
        this.owner = owner;
        this.yOffset = yOffset;
        this.dataSet = dataSet;
    }

    @Override
    public final void run() {
        // The offset and data set are fixed at construction, so a later run uses those captured
        // values, not current binder state.
        b.i.a.a.e.i set = dataSet;
        owner.chart.t(0.1F, 1.0F, yOffset, set.r);
    }
}
