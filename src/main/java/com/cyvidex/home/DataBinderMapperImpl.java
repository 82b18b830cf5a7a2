/*
 * Maps this module's inflated layouts to their generated binding classes for the data binding
 * runtime. A layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small
 * local constant. The root view's tag string is then checked before the matching binding is
 * constructed. getLayoutId goes the other way, from tag to resource id, through
 * InnerLayoutIdLookup. convertBrIdToString turns variable ids into names through InnerBrLookup,
 * whose entries mirror BR. collectDependencies lists two further mappers that the runtime also
 * consults.
 */
package com.cyvidex.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvidex.home.databinding.HomeCustomItemQuickBindingImpl;
import com.cyvidex.home.databinding.HomeCustomListItem11BindingImpl;
import com.cyvidex.home.databinding.HomeCustomListItem1BindingImpl;
import com.cyvidex.home.databinding.HomeCustomListItem1RecyclerItemBindingImpl;
import com.cyvidex.home.databinding.HomeCustomListItem2BindingImpl;
import com.cyvidex.home.databinding.HomeCustomListItem3BindingImpl;
import com.cyvidex.home.databinding.HomeCustomListItem5BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean "not one of this module's layouts".
   */
  private static final int LAYOUT_HOMECUSTOMITEMQUICK = 1;

  private static final int LAYOUT_HOMECUSTOMLISTITEM1 = 2;

  private static final int LAYOUT_HOMECUSTOMLISTITEM11 = 3;

  private static final int LAYOUT_HOMECUSTOMLISTITEM1RECYCLERITEM = 4;

  private static final int LAYOUT_HOMECUSTOMLISTITEM2 = 5;

  private static final int LAYOUT_HOMECUSTOMLISTITEM3 = 6;

  private static final int LAYOUT_HOMECUSTOMLISTITEM5 = 7;

  /**
   * Keyed by R.layout resource id; the capacity of 7 matches the seven put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvidex.home.R.layout.home_custom_item_quick, LAYOUT_HOMECUSTOMITEMQUICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvidex.home.R.layout.home_custom_list_item_1, LAYOUT_HOMECUSTOMLISTITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvidex.home.R.layout.home_custom_list_item_1_1, LAYOUT_HOMECUSTOMLISTITEM11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvidex.home.R.layout.home_custom_list_item_1_recycler_item, LAYOUT_HOMECUSTOMLISTITEM1RECYCLERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvidex.home.R.layout.home_custom_list_item_2, LAYOUT_HOMECUSTOMLISTITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvidex.home.R.layout.home_custom_list_item_3, LAYOUT_HOMECUSTOMLISTITEM3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvidex.home.R.layout.home_custom_list_item_5, LAYOUT_HOMECUSTOMLISTITEM5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cyvidex.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    // SparseArray.get returns null for any id outside 0 to 2.
    return InnerBrLookup.sKeys.get(localizedId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the resource id of home_custom_list_item_2 maps to 5, while an id from another
    // module maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is required because it names the layout file the view was inflated from; an
      // untagged view throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HOMECUSTOMITEMQUICK: {
          // The tag must be the layout path plus the "_0" suffix; any other tag throws
          // IllegalArgumentException rather than letting another mapper try.
          if ("layout/home_custom_item_quick_0".equals(tag)) {
            return new HomeCustomItemQuickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_custom_item_quick is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECUSTOMLISTITEM1: {
          if ("layout/home_custom_list_item_1_0".equals(tag)) {
            return new HomeCustomListItem1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_custom_list_item_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECUSTOMLISTITEM11: {
          if ("layout/home_custom_list_item_1_1_0".equals(tag)) {
            return new HomeCustomListItem11BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_custom_list_item_1_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECUSTOMLISTITEM1RECYCLERITEM: {
          if ("layout/home_custom_list_item_1_recycler_item_0".equals(tag)) {
            return new HomeCustomListItem1RecyclerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_custom_list_item_1_recycler_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECUSTOMLISTITEM2: {
          if ("layout/home_custom_list_item_2_0".equals(tag)) {
            return new HomeCustomListItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_custom_list_item_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECUSTOMLISTITEM3: {
          if ("layout/home_custom_list_item_3_0".equals(tag)) {
            return new HomeCustomListItem3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_custom_list_item_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECUSTOMLISTITEM5: {
          if ("layout/home_custom_list_item_5_0".equals(tag)) {
            return new HomeCustomListItem5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_custom_list_item_5 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, so the ternary avoids a NullPointerException
    // when unboxing to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes, every path reaches return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Keys 0 to 2 must stay equal to the BR constants for convertBrIdToString to return the right
     * names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "presenter");
    }

    /**
     * A private constructor blocks instantiation; only the static table is used.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings checked in getDataBinder. Adding a layout needs an entry here,
     * an entry in INTERNAL_LAYOUT_ID_LOOKUP, and a switch case.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/home_custom_item_quick_0", com.cyvidex.home.R.layout.home_custom_item_quick);
      sKeys.put("layout/home_custom_list_item_1_0", com.cyvidex.home.R.layout.home_custom_list_item_1);
      sKeys.put("layout/home_custom_list_item_1_1_0", com.cyvidex.home.R.layout.home_custom_list_item_1_1);
      sKeys.put("layout/home_custom_list_item_1_recycler_item_0", com.cyvidex.home.R.layout.home_custom_list_item_1_recycler_item);
      sKeys.put("layout/home_custom_list_item_2_0", com.cyvidex.home.R.layout.home_custom_list_item_2);
      sKeys.put("layout/home_custom_list_item_3_0", com.cyvidex.home.R.layout.home_custom_list_item_3);
      sKeys.put("layout/home_custom_list_item_5_0", com.cyvidex.home.R.layout.home_custom_list_item_5);
    }

    /**
     * A private constructor blocks instantiation; access goes through sKeys only.
     */
    private InnerLayoutIdLookup() {}
  }
}
