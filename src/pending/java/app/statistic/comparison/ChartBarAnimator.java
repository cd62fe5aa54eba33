package app.statistic.comparison;

public final class ChartBarAnimator implements Runnable {

    public final ComparisonChartBinder owner;

    public final float yOffset;

    public final b.i.a.a.e.b_2 dataSet;

    public ChartBarAnimator(ComparisonChartBinder owner, float yOffset, b.i.a.a.e.b_2 dataSet) {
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
