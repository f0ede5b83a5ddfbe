/*
 * Draws a slot-machine background bitmap ringed with 28 light bulbs that switch between two looks
 * on every redraw. loadResources decodes the bitmaps, builds a matrix from the artwork's
 * coordinate space to the background's pixel size, and schedules a BulbsRedrawRunnable on a
 * Handler; attach and detach clear and re-post that schedule. Each onDraw maps every bulb center
 * through the matrix, draws the chosen bitmap centred there, then flips blinkOn so the next draw
 * shows the opposite pattern.
 */
package com.allelix.whatchubuy.presentation.widgets.slotmachine;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.allelix.whatchubuy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BulbsView extends View {


    // Bulb centers in the coordinate space of the 1027x857 background artwork
    private final static float[][] bulbPositions = {
            {104.31f, 181.39f},
            {195.17f, 139.72f},
            {286.06f, 104.20f},
            {382.52f, 86.39f},
            {480.28f, 62.30f},
            {581.55f, 56.95f},
            {688.19f, 41.73f},
            {793.77f, 51.59f},
            {891.28f, 78.81f},
            {954.2f, 159.77f},
            {975.81f, 260.09f},
            {979.45f, 362.17f},
            {975.27f, 462.69f},
            {962.7f, 564.8f},
            {934.64f, 663.72f},
            {875.11f, 737.7f},
            {776.23f, 768.83f},
            {675.08f, 788.48f},
            {571.39f, 801.59f},
            {467.92f, 811.33f},
            {363.45f, 818.34f},
            {262.22f, 804.67f},
            {177.64f, 745.66f},
            {125.13f, 655.63f},
            {91.58f, 560.56f},
            {66.66f, 460.94f},
            {49.95f, 361.5f},
            {51.41f, 264.41f}};

    private Matrix matrix;

    /**
     * Reused output buffer for mapPoints, so the draw loop allocates nothing per bulb.
     */
    private float[] mappedPoint = {0f, 0f};

    private Bitmap background;
    private Bitmap yellowOffBulb;
    private Bitmap yellowOnBulb;
    private Bitmap yellowBrighterBulb;
    private Bitmap grayOnBulb;
    private Bitmap grayOffBulb;
    /**
     * Starts false and is toggled at the end of each onDraw, so even and odd bulbs swap lit states
     * every frame.
     */
    private boolean blinkOn;
    private Paint paint;

    Handler handler;

    public BulbsView(Context context) {
        super(context);
        this.paint = new Paint();
        this.matrix = new Matrix();
        loadResources();
    }

    public BulbsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint = new Paint();
        this.matrix = new Matrix();
        loadResources();
    }

    // Picks four random even-indexed bulbs to be drawn brighter
    private List<Integer> getBrighterBulbPositions() {
        List<Integer> idxs = new ArrayList<>();
        // Only the even indices 0, 2, ..., 26 are candidates, 14 in all; shuffling them and taking
        // the first four gives four distinct bulbs.
        for (int i = 0; i < bulbPositions.length; i+=2) {
            idxs.add(i);
        }
        Collections.shuffle(idxs);
        List<Integer> brighterIdxs = new ArrayList<>(idxs.subList(0, 4));
        Collections.sort(brighterIdxs);
        return brighterIdxs;
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(background, 0, 0, paint);
        // Picked fresh on every draw, so the brighter bulbs move around each time blinkOn is true.
        List<Integer> brighterPositions = getBrighterBulbPositions();
        int tinyPadding = getResources().getDimensionPixelOffset(R.dimen.padding_tiny);
        for (int i = 0; i < bulbPositions.length; i++) {
            // Example: with a background of exactly 1027x857 the matrix is the identity, and bulb
            // 0 lands at (104.31, 181.39).
            matrix.mapPoints(mappedPoint, bulbPositions[i]);

            // Even bulbs show yellow-on (or the brighter bitmap) when blinkOn is true and gray-on
            // otherwise; odd bulbs show gray-off when blinkOn is true and yellow-off otherwise, so
            // the two sets always light in opposite phases.
            if (i % 2 == 0) {
                int bulbWidth = yellowOnBulb.getWidth();
                int bulbHeight = yellowOnBulb.getHeight();
                // Width and height are ints, so halving truncates: a 21-pixel bulb is shifted by
                // 10. Every bulb is also pushed down by the tiny padding.
                float x = mappedPoint[0] - bulbWidth / 2;
                float y = mappedPoint[1] - bulbHeight / 2 + tinyPadding;
                if (blinkOn) {
                    if (!brighterPositions.contains(i)) {
                        canvas.drawBitmap(yellowOnBulb, x, y, paint);
                    } else {
                        // The brighter bitmap is centred using its own size, in case that differs
                        // from the plain yellow bulb.
                        bulbWidth = yellowBrighterBulb.getWidth();
                        bulbHeight = yellowBrighterBulb.getHeight();
                        x = mappedPoint[0] - bulbWidth / 2;
                        y = mappedPoint[1] - bulbHeight / 2 + tinyPadding;
                        canvas.drawBitmap(yellowBrighterBulb, x, y, paint);
                    }
                } else {
                    canvas.drawBitmap(grayOnBulb, x, y, paint);
                }
            } else {
                int bulbWidth = yellowOffBulb.getWidth();
                int bulbHeight = yellowOffBulb.getHeight();
                float x = mappedPoint[0] - bulbWidth / 2;
                float y = mappedPoint[1] - bulbHeight / 2 + tinyPadding;
                if (blinkOn) {
                    canvas.drawBitmap(grayOffBulb, x, y, paint);
                } else {
                    canvas.drawBitmap(yellowOffBulb, x, y, paint);
                }
            }
        }

        blinkOn = !blinkOn;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs: the size is always the background bitmap plus
        // padding_small on each axis.
        Resources res = getResources();
        int width = background.getWidth() + res.getDimensionPixelOffset(R.dimen.padding_small);
        int height = background.getHeight() + res.getDimensionPixelOffset(R.dimen.padding_small);
        setMeasuredDimension(width, height);
    }

    private void loadResources() {
        background = BitmapFactory.decodeResource(getResources(), R.drawable.bg_slot_machine_no_bulb);
        yellowOffBulb = BitmapFactory.decodeResource(getResources(), R.drawable.bulb_yellow_off);
        yellowOnBulb = BitmapFactory.decodeResource(getResources(), R.drawable.bulb_yellow_on);
        grayOnBulb = BitmapFactory.decodeResource(getResources(), R.drawable.bulb_gray_on);
        grayOffBulb = BitmapFactory.decodeResource(getResources(), R.drawable.bulb_gray_off);
        yellowBrighterBulb = BitmapFactory.decodeResource(getResources(), R.drawable.bulb_yellow_brighter);
        // CENTER scaling keeps the 1027:857 aspect ratio and centres the result, so bulb centers
        // follow the artwork when the decoded bitmap is a different size from 1027x857.
        RectF src = new RectF(0f, 0f, 1027f, 857f);
        RectF dst = new RectF(0f, 0f, background.getWidth(), background.getHeight());
        matrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);

        // The Handler binds to the constructing thread's looper; the first redraw is queued 300 ms
        // after construction.
        handler = new Handler();
        handler.postDelayed(new BulbsRedrawRunnable(this), 300);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clears whatever this handler still has queued, including the post made at construction,
        // before scheduling a fresh one 300 ms out.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new BulbsRedrawRunnable(this), 300);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops all queued callbacks, so nothing posted through this handler runs after detach.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

}
