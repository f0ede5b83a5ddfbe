/*
 * Draws an integer centred in a gradient-filled circle on a new square bitmap. The diameter comes
 * from a dimension resource. The constructor configures the fill and text paints once, and each
 * renderBadge call reuses them on a fresh bitmap.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails.view;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;

import com.allelix.whatchubuy.R;

public class BadgeRenderer
{
    private final Paint fillPaint = new Paint();
    private final Paint textPaint = new Paint();
    private final int diameter;
    private final float radius;

    public BadgeRenderer(Resources resources)
    {
        diameter = resources.getDimensionPixelSize(R.dimen.size_number);
        // Half the diameter serves as the circle's centre and radius and as the text's horizontal
        // anchor.
        radius = diameter * .5f;

        final int startColor = Color.parseColor("#31D1C2");
        final int endColor = Color.parseColor("#1F7CB3");

        // The gradient runs from the top-right corner at (diameter, 0) to the bottom-left at (0,
        // diameter), and CLAMP holds the end colours past those points.
        fillPaint.setShader(new LinearGradient(diameter, 0, 0, diameter, startColor, endColor, Shader.TileMode.CLAMP));
        fillPaint.setAntiAlias(true);

        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(resources.getDimension(R.dimen.font_body1));
    }

    public Bitmap renderBadge(int number)
    {
        // A new bitmap is allocated on every call and handed to the caller.
        final Bitmap bitmap = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);

        // The circle touches all four edges of the square bitmap, and the corners stay
        // transparent.
        canvas.drawCircle(radius, radius, radius, fillPaint);
        drawNumber(number, canvas);

        return bitmap;
    }

    private void drawNumber(int number, Canvas canvas)
    {
        final String numberString = String.valueOf(number);
        final Rect textBoundsRect = new Rect();

        textPaint.getTextBounds(numberString, 0, numberString.length(), textBoundsRect);

        // With centre text alignment, x equal to the radius centres the number horizontally.
        final float textX = radius;
        // drawText takes the baseline as y, so moving it down by half the text height places the
        // glyphs' vertical middle near the centre. For diameter 40 and text bounds 14 high, the
        // baseline is 20 + 7 = 27.
        final float textY = radius + (textBoundsRect.height() * .5f);

        canvas.drawText(numberString, textX, textY, textPaint);
    }
}
