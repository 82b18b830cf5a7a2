/* Stand-in for com.github.li-xiaojun:XPopup (not served here): only the members this app calls. */
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

/** A rounded box with a small arrow under it, pointing at the anchor. */
public class BubbleLayout extends FrameLayout {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Path path = new Path();
  private final float radius;
  private final int arrowSize;
  private boolean lookPositionCenter;

  public BubbleLayout(Context context) {
    super(context);
    float density = context.getResources().getDisplayMetrics().density;
    radius = 6 * density;
    arrowSize = (int) (8 * density);
    paint.setColor(0xFFFFFFFF);
    setWillNotDraw(false);
    setPadding(0, 0, 0, arrowSize);
  }

  public void setBubbleColor(int color) {
    paint.setColor(color);
    invalidate();
  }

  /** true: the arrow sits at the horizontal centre; false: near the start edge. */
  public void setLookPositionCenter(boolean center) {
    lookPositionCenter = center;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float bottom = getHeight() - arrowSize;
    canvas.drawRoundRect(new RectF(0, 0, getWidth(), bottom), radius, radius, paint);
    float x = lookPositionCenter ? getWidth() / 2f : radius + arrowSize;
    path.reset();
    // The arrow always points down here; XPopup's bubble can put it on any side.
    path.moveTo(x - arrowSize, bottom);
    path.lineTo(x, getHeight());
    path.lineTo(x + arrowSize, bottom);
    path.close();
    canvas.drawPath(path, paint);
  }
}
