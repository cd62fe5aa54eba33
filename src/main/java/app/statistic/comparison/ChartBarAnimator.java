/*
 * Runnable that, when run, zooms the owner's chart, scaling x by 0.1 and y by 1.0 around the point
 * x = yOffset, y = 0, on the axis dependency of the given bar data set.
 */
package app.statistic.comparison;

public final class ChartBarAnimator implements Runnable {

    public final ComparisonChartBinder owner;

    public final float yOffset;

    public final com.github.mikephil.charting.data.BarDataSet dataSet;

    public ChartBarAnimator(ComparisonChartBinder owner, float yOffset, com.github.mikephil.charting.data.BarDataSet dataSet) {
        this.owner = owner;
        this.yOffset = yOffset;
        this.dataSet = dataSet;
    }

    @Override
    public final void run() {
        com.github.mikephil.charting.data.DataSet<?> set = dataSet;
        owner.chart.zoom(0.1F, 1.0F, yOffset, 0.0F, set.getAxisDependency());
    }
}
