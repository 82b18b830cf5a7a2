/* Stand-in for com.github.czy1121:loadinglayout (not served here): only the members this app calls.
   The first child is the content; the loading, empty and error views are inflated on first use from the
   layouts named by the attributes llLoadingResId / llEmptyResId / llErrorResId (on the view or in its
   style) when the app declares them, else from the app's view_status_loading / view_status_empty /
   view_status_error layouts. */
package ezy.ui.layout;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class LoadingLayout extends FrameLayout {
  public interface OnInflateListener {
    void onInflate(View inflated);
  }

  private static final int CONTENT = -1;

  private final int loadingRes;
  private final int emptyRes;
  private final int errorRes;
  private final SparseArray<View> statusViews = new SparseArray<>();
  private View content;
  private OnInflateListener onErrorInflateListener;

  public LoadingLayout(Context context) {
    this(context, null);
  }

  public LoadingLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    loadingRes = layoutRes(context, attrs, defStyleAttr, "llLoadingResId", "view_status_loading");
    emptyRes = layoutRes(context, attrs, defStyleAttr, "llEmptyResId", "view_status_empty");
    errorRes = layoutRes(context, attrs, defStyleAttr, "llErrorResId", "view_status_error");
  }

  private static int layoutRes(Context context, AttributeSet attrs, int defStyleAttr, String attr, String fallback) {
    Resources res = context.getResources();
    int attrId = res.getIdentifier(attr, "attr", context.getPackageName());
    if (attrId != 0) {
      TypedArray a = context.obtainStyledAttributes(attrs, new int[] {attrId}, defStyleAttr, 0);
      int layout = a.getResourceId(0, 0);
      a.recycle();
      if (layout != 0) {
        return layout;
      }
    }
    return res.getIdentifier(fallback, "layout", context.getPackageName());
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    if (getChildCount() > 0) {
      content = getChildAt(0);
    }
  }

  /** Called with the error view when it is inflated (at once if it already is). */
  public LoadingLayout setOnErrorInflateListener(OnInflateListener listener) {
    onErrorInflateListener = listener;
    View error = statusViews.get(errorRes);
    if (listener != null && error != null) {
      listener.onInflate(error);
    }
    return this;
  }

  /** The name oasis/push MessageFragment uses: the same as setOnErrorInflateListener. */
  public LoadingLayout setOnInflateListener(OnInflateListener listener) {
    return setOnErrorInflateListener(listener);
  }

  public void showLoading() {
    show(loadingRes);
  }

  public void showEmpty() {
    show(emptyRes);
  }

  public void showError() {
    show(errorRes);
  }

  public void showContent() {
    show(CONTENT);
  }

  private void show(int layout) {
    if (layout > 0 && statusViews.get(layout) == null) {
      View view = LayoutInflater.from(getContext()).inflate(layout, this, false);
      addView(view);
      statusViews.put(layout, view);
      if (layout == errorRes && onErrorInflateListener != null) {
        onErrorInflateListener.onInflate(view);
      }
    }
    for (int i = 0; i < statusViews.size(); i++) {
      statusViews.valueAt(i).setVisibility(statusViews.keyAt(i) == layout ? VISIBLE : GONE);
    }
    if (content != null) {
      content.setVisibility(layout == CONTENT ? VISIBLE : GONE);
    }
  }
}
