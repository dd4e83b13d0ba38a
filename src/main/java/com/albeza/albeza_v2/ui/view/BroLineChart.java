package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 折线图：setMax 定 y 轴刻度上限，setDatas 为各点的值，setXString 为 x 轴标签（与各点一一对应），
 * setxLabel/setyLabel 为两轴的名称。setyLabelToDouble(true) 时 y 轴刻度以万为单位、保留两位小数。
 * Empty or non-numeric values count as 0.
 */
public class BroLineChart extends View {
    private static final int Y_STEPS = 4;

    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private double max;
    private double[] values = new double[0];
    private final List<String> xString = new ArrayList<>();
    private String xLabel = "";
    private String yLabel = "";
    private boolean showGrid;
    private boolean yLabelToDouble;

    public BroLineChart(Context context) {
        this(context, null);
    }

    public BroLineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BroLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        axisPaint.setColor(Color.parseColor("#999999"));
        axisPaint.setStrokeWidth(dp(1));
        gridPaint.setColor(Color.parseColor("#EEEEEE"));
        gridPaint.setStrokeWidth(dp(1));
        linePaint.setColor(Color.parseColor("#5B63E6"));
        linePaint.setStrokeWidth(dp(2));
        linePaint.setStyle(Paint.Style.STROKE);
        pointPaint.setColor(Color.parseColor("#5B63E6"));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static double parse(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** y 轴上限：取各值的最大值再向上取整到刻度能整除的数，全为 0 时为 Y_STEPS */
    public void setMax(String[] yValues) {
        double biggest = 0;
        if (yValues != null) {
            for (String v : yValues) {
                biggest = Math.max(biggest, parse(v));
            }
        }
        double step = Math.max(1, Math.ceil(biggest / Y_STEPS));
        max = step * Y_STEPS;
        invalidate();
    }

    public void setDatas(String[] yValues) {
        values = new double[yValues == null ? 0 : yValues.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = parse(yValues[i]);
        }
        invalidate();
    }

    public void setXString(List<String> labels) {
        xString.clear();
        if (labels != null) {
            xString.addAll(labels);
        }
        invalidate();
    }

    public void setShowGrid(boolean showGrid) {
        this.showGrid = showGrid;
        invalidate();
    }

    public void setxLabel(String xLabel) {
        this.xLabel = xLabel == null ? "" : xLabel;
        invalidate();
    }

    public void setyLabel(String yLabel) {
        this.yLabel = yLabel == null ? "" : yLabel;
        invalidate();
    }

    public void setyLabelToDouble(boolean yLabelToDouble) {
        this.yLabelToDouble = yLabelToDouble;
        invalidate();
    }

    public double getMax() {
        return max;
    }

    public double[] getDatas() {
        return values.clone();
    }

    public List<String> getXString() {
        return new ArrayList<>(xString);
    }

    public String getxLabel() {
        return xLabel;
    }

    public String getyLabel() {
        return yLabel;
    }

    private String yTick(double value) {
        if (yLabelToDouble) {
            return new BigDecimal(value / 10000).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        }
        return new BigDecimal(value).stripTrailingZeros().toPlainString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : (int) dp(200);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textHeight = textPaint.getTextSize();
        float left = dp(44);
        float top = textHeight * 2;
        float right = getWidth() - dp(16);
        float bottom = getHeight() - textHeight * 3;
        if (right <= left || bottom <= top) {
            return;
        }
        canvas.drawText(yLabel, dp(4), textHeight, textPaint);
        canvas.drawText(xLabel, right - textPaint.measureText(xLabel), getHeight() - dp(2), textPaint);
        double top_value = max > 0 ? max : Y_STEPS;
        for (int i = 0; i <= Y_STEPS; i++) {
            float y = bottom - (bottom - top) * i / Y_STEPS;
            if (showGrid && i > 0) {
                canvas.drawLine(left, y, right, y, gridPaint);
            }
            String tick = yTick(top_value * i / Y_STEPS);
            canvas.drawText(tick, left - textPaint.measureText(tick) - dp(4), y + textHeight / 3, textPaint);
        }
        canvas.drawLine(left, top, left, bottom, axisPaint);
        canvas.drawLine(left, bottom, right, bottom, axisPaint);
        int count = Math.max(values.length, xString.size());
        if (count == 0) {
            return;
        }
        float stepX = count > 1 ? (right - left - dp(12)) / (count - 1) : 0;
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            float x = left + dp(6) + stepX * i;
            if (i < xString.size()) {
                String label = xString.get(i);
                canvas.drawText(label, x - textPaint.measureText(label) / 2, bottom + textHeight * 1.5f, textPaint);
            }
            if (i < values.length) {
                float y = (float) (bottom - (bottom - top) * Math.min(values[i], top_value) / top_value);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
                canvas.drawCircle(x, y, dp(3), pointPaint);
            }
        }
        canvas.drawPath(path, linePaint);
    }
}
