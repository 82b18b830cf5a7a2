/* Stand-in for androidx.databinding:databinding-runtime (not served here): the base class of the
   generated *Binding classes, with only the members they and this app call. Pending bindings run on the
   main looper, as in the library. */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
  /** Layouts included with &lt;include&gt;; none of this app's data-binding layouts has any. */
  public static class IncludedLayouts {
  }

  protected final DataBindingComponent mBindingComponent;
  private final View mRoot;
  private boolean mPendingRebind;
  private final Runnable mRebindRunnable = () -> {
    synchronized (this) {
      mPendingRebind = false;
    }
    executePendingBindings();
  };

  /**
   * localFieldCount is ignored: unlike the library, no observable fields are tracked here.
   */
  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    if (bindingComponent != null && !(bindingComponent instanceof DataBindingComponent)) {
      throw new IllegalArgumentException("The provided bindingComponent parameter must be an instance of DataBindingComponent.");
    }
    mBindingComponent = (DataBindingComponent) bindingComponent;
    mRoot = root;
  }

  @NonNull
  @Override
  public View getRoot() {
    return mRoot;
  }

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  public abstract boolean setVariable(int variableId, Object value);

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  protected abstract void executeBindings();

  /** Runs the pending bindings now instead of on the next main-looper turn. */
  public void executePendingBindings() {
    if (hasPendingBindings()) {
      executeBindings();
    }
  }

  protected void requestRebind() {
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    new Handler(Looper.getMainLooper()).post(mRebindRunnable);
  }

  /** The root keeps its binding in its tag (the generated code has just cleared the layout tag). */
  protected void setRootTag(View view) {
    // This uses the plain tag, so a setTag call on the root replaces the binding; the library
    // keeps it under its own tag key.
    view.setTag(this);
  }

  static ViewDataBinding getBinding(View view) {
    return view != null && view.getTag() instanceof ViewDataBinding ? (ViewDataBinding) view.getTag() : null;
  }

  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, checkComponent(bindingComponent));
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind(checkComponent(bindingComponent), view, layoutId);
  }

  private static DataBindingComponent checkComponent(Object component) {
    if (component != null && !(component instanceof DataBindingComponent)) {
      throw new IllegalArgumentException("The provided bindingComponent parameter must be an instance of DataBindingComponent.");
    }
    return (DataBindingComponent) component;
  }

  /**
   * Finds the views of a layout: slot 0 is the root (or the slot its "layout/name_N" tag gives), a
   * "binding_N" tag gives slot N, and a view whose id is in {@code viewsWithIds} gets that slot.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(root, bindings, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
    if (getBinding(view) != null) {
      return; // bound by another binding already
    }
    Object tag = view.getTag();
    int index = -1;
    if (tag instanceof String) {
      String s = (String) tag;
      if ((isRoot && s.startsWith("layout")) || s.startsWith("binding_")) {
        index = parseTrailingInt(s);
      }
    }
    if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
      index = viewsWithIds.get(view.getId(), -1);
    }
    if (index < 0 && isRoot) {
      index = 0;
    }
    if (index >= 0 && index < bindings.length && bindings[index] == null) {
      bindings[index] = view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
      }
    }
  }

  private static int parseTrailingInt(String tag) {
    int underscore = tag.lastIndexOf('_');
    try {
      return underscore < 0 ? -1 : Integer.parseInt(tag.substring(underscore + 1));
    } catch (NumberFormatException e) {
      return -1;
    }
  }
}
