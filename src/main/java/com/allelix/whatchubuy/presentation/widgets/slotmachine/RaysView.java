/*
 * Paints a fan of 20 wedge-shaped rays from the screen center. Each ray is filled with a radial
 * gradient from transparent to one of four colours, and the colours rotate by one slot on every
 * draw. initRays sizes everything from the screen dimensions rather than from the view's measured
 * size, and schedules a RaysRedrawRunnable on a Handler, which attach and detach clear and
 * re-post.
 */
package com.allelix.whatchubuy.presentation.widgets.slotmachine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.allelix.whatchubuy.helpers.StatusBarUtils;

public class RaysView extends View {

    public int width;
    public int height;

    private int centerX;
    private int centerY;
    private float radius;
    private int gradientRadius;

    private final static String[] colors = {
            "#834974",
            "#4c3892",
            "#00177c",
            "#001259",
    };

    /**
     * Offset into colors that advances by one per onDraw and wraps from 3 back to 0.
     */
    private int colorIndex = 0;

    private final Paint paint;
    private final Path path;

    Handler handler;

    public RaysView(Context context) {
        super(context);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
        initRays();
    }

    public RaysView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
        initRays();
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw gradient rays
        for (int i = 0; i < 20; ++i) {
            // The gradient runs from transparent at the center to the ray's colour at
            // gradientRadius, and is clamped to that colour beyond it.
            RadialGradient gradient = new RadialGradient(
                    centerX, centerY, gradientRadius,
                    Color.TRANSPARENT, Color.parseColor(colors[(i + colorIndex) % colors.length]),
                    Shader.TileMode.CLAMP);
            paint.setShader(gradient);

            // Ray i spans the angles i*9-90 to (i+1)*9-90 degrees, so the 20 rays cover -90 to 90.
            // With x = r*sin + cx and y = cy - r*cos, -90 points left, 0 points straight up and 90
            // points right, so the fan fills the upper half around the center.
            float point1_draw_x = (float) (radius * Math.sin(Math.toRadians(i * 9 - 90))) + centerX;
            float point1_draw_y = (float) centerY - (float)(radius * Math.cos(Math.toRadians(i * 9 - 90)));

            float point2_draw_x = (float) (radius * Math.sin(Math.toRadians((i + 1) * 9 -  90))) + centerX;
            float point2_draw_y = (float) centerY - (float)(radius * Math.cos(Math.toRadians((i + 1) * 9 - 90)));

            path.reset();
            path.moveTo(centerX, centerY); //center of semicircle
            path.lineTo((int) point1_draw_x, (int) point1_draw_y); //starting angle
            path.lineTo((int) point2_draw_x, (int) point2_draw_y); //ending angle
            path.lineTo(centerX, centerY); //center of semicircle

            path.close();
            canvas.drawPath(path, paint);
        }

        colorIndex += 1;
        if (colorIndex > colors.length - 1) {
            colorIndex = 0;
        }
    }

    private void initRays() {
        width = StatusBarUtils.getScreenWidth(getContext());
        height = StatusBarUtils.getScreenHeight(getContext());
        gradientRadius = height / 2;
        centerX = width / 2;
        centerY = height / 2;
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        path.setFillType(Path.FillType.EVEN_ODD);
        // Half the screen diagonal, so the wedge tips reach the corners; a 1080x1920 screen gives
        // center (540, 960) and a radius of about 1101.5.
        radius = (float) Math.sqrt(centerX * centerX + centerY * centerY);

        handler = new Handler();
        handler.postDelayed(new RaysRedrawRunnable(this), 300);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clears anything still queued on this handler, including the construction-time post,
        // before scheduling a new redraw 300 ms out.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new RaysRedrawRunnable(this), 300);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

}
