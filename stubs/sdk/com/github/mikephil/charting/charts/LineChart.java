// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1, served by no registry reachable here): only the
// members the app calls, under the library's names; the charts keep what they are given and draw plain bars and lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Transformer;

public class LineChart extends BarLineChartBase<LineData> {
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setStyle(Paint.Style.STROKE);
    }

    /** Each data set as straight segments between its entries, in its first colour. */
    @Override
    protected void drawData(Canvas canvas) {
        for (LineDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() < 2) continue;
            Transformer trans = getTransformer(set.getAxisDependency());
            float[] pts = new float[set.getEntryCount() * 2];
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                pts[i * 2] = e.getX();
                pts[i * 2 + 1] = e.getY();
            }
            trans.pointValuesToPixel(pts);
            Path path = new Path();
            path.moveTo(pts[0], pts[1]);
            for (int i = 2; i < pts.length; i += 2) path.lineTo(pts[i], pts[i + 1]);
            mLinePaint.setColor(set.getColor());
            mLinePaint.setStrokeWidth(set.getLineWidth());
            canvas.drawPath(path, mLinePaint);
        }
    }
}
