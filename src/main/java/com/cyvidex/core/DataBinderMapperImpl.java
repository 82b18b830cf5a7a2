/*
 * Maps layout resource ids and root-view tags to binding objects for three layouts, and converts
 * property ids and tag strings in both directions. getDataBinder first turns the resource id into
 * a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against one exact expected string before constructing the matching binding class. getLayoutId
 * and convertBrIdToString read the two nested static tables. collectDependencies gives the
 * framework one more mapper, from the base adapters library, to consult.
 */
package com.cyvidex.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.cyvidex.core.databinding.ItemSampleBindingImpl;
import com.cyvidex.core.databinding.LayoutCateItemBindingImpl;
import com.cyvidex.core.databinding.LayoutCateItemParcelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMSAMPLE = 1;

  private static final int LAYOUT_LAYOUTCATEITEM = 2;

  private static final int LAYOUT_LAYOUTCATEITEMPARCEL = 3;

  /**
   * Keys are layout resource ids and values are the local constants. SparseIntArray.get returns 0
   * for an absent key, which is why the local constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvidex.core.R.layout.item_sample, LAYOUT_ITEMSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvidex.core.R.layout.layout_cate_item, LAYOUT_LAYOUTCATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cyvidex.core.R.layout.layout_cate_item_parcel, LAYOUT_LAYOUTCATEITEMPARCEL);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout id is not one of the three registered here, so the method skips the
    // tag checks and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a layout variant, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMSAMPLE: {
          // Only this exact tag string is accepted. A registered layout whose root carries any
          // other tag throws rather than returning null.
          if ("layout/item_sample_0".equals(tag)) {
            return new ItemSampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sample is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCATEITEM: {
          if ("layout/layout_cate_item_0".equals(tag)) {
            return new LayoutCateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cate_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCATEITEMPARCEL: {
          if ("layout/layout_cate_item_parcel_0".equals(tag)) {
            return new LayoutCateItemParcelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cate_item_parcel is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a registered id whose first view has a tag still returns null.
      // Only a first view without a tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0, the same value returned for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, 1 or 2, because SparseArray.get gives null for a
    // missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "presenter");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/item_sample_0", com.cyvidex.core.R.layout.item_sample);
      sKeys.put("layout/layout_cate_item_0", com.cyvidex.core.R.layout.layout_cate_item);
      sKeys.put("layout/layout_cate_item_parcel_0", com.cyvidex.core.R.layout.layout_cate_item_parcel);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
