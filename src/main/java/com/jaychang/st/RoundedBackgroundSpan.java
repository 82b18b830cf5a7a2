/*
 * Draws a span's text by hand, optionally over a rounded rectangle. getSize reports only the
 * measured text width. draw lays the rectangle around the text, widening it by the radius. For a
 * span that starts at x 0, draw also shifts the text right by the radius so it clears the rounded
 * corner.
 */
package com.jaychang.st;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * Draws text over a rounded background. A background color of 0 turns the background off and a
 * text color of 0 keeps the paint's own color, so fully transparent black cannot be chosen.
 */
class RoundedBackgroundSpan extends ReplacementSpan {

    private int backgroundColor;
    private int radius;
    private int textColor;

    public RoundedBackgroundSpan(int backgroundColor, int radius) {
        this.backgroundColor = backgroundColor;
        this.radius = radius;
    }

    public RoundedBackgroundSpan(int textColor, int backgroundColor, int radius) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.radius = radius;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // A span away from the left edge extends its background radius pixels to the left instead
        // of shifting the text.
        boolean isStartSpan = x == 0;
        int originalColor = paint.getColor();

        if (backgroundColor != 0) {

            int right;
            int left;
            // The padding is one density-independent pixel, rounded to the nearest pixel. For
            // example, density 2.75 gives (int) 3.25 = 3.
            int padding = (int) (1.0f * ((TextPaint) paint).density + 0.5f);
            String content = text.subSequence(start, end).toString();
            float textWidth = paint.measureText(content);

            int b = bottom;
            // The top is found by going up one font spacing and one descent from the bottom, then
            // down two paddings. With bottom 100, spacing 40, descent 10 and padding 3, t = 50 + 6
            // = 56, and the rectangle runs from 56 to 97.
            int t = (int) (b - paint.getFontSpacing() - paint.descent()) + 2 * padding;

            if (isStartSpan) {
                left = (int) x;
                // At x 0 with a text width of 50 and radius 8, the rectangle spans 0 to 66, and
                // the text is drawn at 8.
                right = (int) (x + textWidth + 2 * radius);
            } else {
                // At x 100 with the same width and radius, the rectangle spans 92 to 158, and the
                // text stays at 100.
                left = (int) (x - radius);
                right = (int) (x + textWidth + radius);
            }

            RectF rectF = new RectF(left, t, right, b - padding);
            paint.setColor(backgroundColor);
            canvas.drawRoundRect(rectF, radius, radius, paint);
        }

        // With textColor 0, as the two-argument constructor leaves it, the paint's own color is used.
        float realX = isStartSpan ? x + radius : x;
        paint.setColor(textColor != 0 ? textColor : originalColor);
        canvas.drawText(text, start, end, realX, y, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        String content = text.subSequence(start, end).toString();
        // The font metrics are not changed, so the line keeps the paint's own height. The radius
        // is not added to the reported width.
        return (int) paint.measureText(content);
    }
}
