/* Stand-in for com.github.GrenderG:Toasty (not served here): only the members this app calls. A toast is
   a real android.widget.Toast made by Toast.makeText, whose view is replaced by a rounded box with the
   icon and the message. */
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

public class Toasty {
  public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;

  private static boolean tintIcon = true;
  private static boolean allowQueue = true;
  private static int gravity = -1;
  private static Toast lastToast;

  private Toasty() {
  }

  /** Message and colours as resource ids. */
  public static Toast custom(Context context, int message, Drawable icon, int tintColorRes, int textColorRes,
      int duration, boolean withIcon, boolean shouldTint) {
    return custom(context, context.getString(message), icon, ContextCompat.getColor(context, tintColorRes),
        ContextCompat.getColor(context, textColorRes), duration, withIcon, shouldTint);
  }

  /** {@code tintColor} fills the background when shouldTint; the icon takes the text colour when tintIcon. */
  public static Toast custom(Context context, CharSequence message, Drawable icon, int tintColor, int textColor,
      int duration, boolean withIcon, boolean shouldTint) {
    Toast toast = Toast.makeText(context, message, duration);
    float density = context.getResources().getDisplayMetrics().density;
    LinearLayout layout = new LinearLayout(context);
    layout.setGravity(Gravity.CENTER_VERTICAL);
    layout.setPadding((int) (16 * density), (int) (10 * density), (int) (16 * density), (int) (10 * density));
    GradientDrawable background = new GradientDrawable();
    background.setCornerRadius(24 * density);
    background.setColor(shouldTint ? tintColor : 0xFF353A3E);
    layout.setBackground(background);
    if (withIcon && icon != null) {
      if (tintIcon) {
        icon = icon.mutate();
        icon.setTint(textColor);
      }
      ImageView iconView = new ImageView(context);
      iconView.setImageDrawable(icon);
      layout.addView(iconView, new LinearLayout.LayoutParams((int) (24 * density), (int) (24 * density)));
    }
    TextView text = new TextView(context);
    text.setText(message);
    text.setTextColor(textColor);
    text.setPadding((int) (8 * density), 0, 0, 0);
    layout.addView(text);
    toast.setView(layout);
    if (gravity != -1) {
      toast.setGravity(gravity, 0, 0);
    }
    if (!allowQueue) {
      if (lastToast != null) {
        lastToast.cancel();
      }
      lastToast = toast;
    }
    return toast;
  }

  /** Settings for every later toast, taking effect on apply(). */
  public static class Config {
    private boolean tintIcon = Toasty.tintIcon;
    private boolean allowQueue = Toasty.allowQueue;
    private int gravity = Toasty.gravity;

    private Config() {
    }

    public static Config getInstance() {
      return new Config();
    }

    public Config tintIcon(boolean tintIcon) {
      this.tintIcon = tintIcon;
      return this;
    }

    /** false: a new toast cancels the one still showing. */
    public Config allowQueue(boolean allowQueue) {
      this.allowQueue = allowQueue;
      return this;
    }

    public Config setGravity(int gravity) {
      this.gravity = gravity;
      return this;
    }

    public void apply() {
      Toasty.tintIcon = tintIcon;
      Toasty.allowQueue = allowQueue;
      Toasty.gravity = gravity;
    }
  }
}
