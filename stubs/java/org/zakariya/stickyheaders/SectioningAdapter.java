// Stand-in for org.zakariya.stickyheaders:stickyheaders 0.7.10 (not served here): an adapter of
// sections, each an optional header and its items, flattened into one RecyclerView list. Only the
// members the app calls or overrides.
package org.zakariya.stickyheaders;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the flat list of positions from the overridden section counts and caches it until
 * notifyAllSectionsDataSetChanged. A header takes one position here, unlike the library, which
 * adds a ghost header position after each header to make it stick, so adapter positions differ
 * from the library's.
 */
public class SectioningAdapter extends RecyclerView.Adapter<SectioningAdapter.ViewHolder> {
  private static final int TYPE_HEADER = 0;
  private static final int TYPE_ITEM = 1;

  public static class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
      super(itemView);
    }
  }

  public static class HeaderViewHolder extends ViewHolder {
    public HeaderViewHolder(View itemView) {
      super(itemView);
    }
  }

  public static class ItemViewHolder extends ViewHolder {
    public ItemViewHolder(View itemView) {
      super(itemView);
    }
  }

  /** Each adapter position as {section, item index}; item index -1 is the section's header. */
  private List<int[]> positions;

  public int getNumberOfSections() {
    return 0;
  }

  public int getNumberOfItemsInSection(int sectionIndex) {
    return 0;
  }

  public boolean doesSectionHaveHeader(int sectionIndex) {
    return false;
  }

  public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
    throw new UnsupportedOperationException("onCreateHeaderViewHolder is not overridden");
  }

  public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
    throw new UnsupportedOperationException("onCreateItemViewHolder is not overridden");
  }

  public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType) {}

  public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType) {}

  /** The sections changed as a whole: the positions are worked out again. */
  public void notifyAllSectionsDataSetChanged() {
    positions = null;
    notifyDataSetChanged();
  }

  private List<int[]> positions() {
    if (positions == null) {
      List<int[]> list = new ArrayList<>();
      for (int s = 0, n = getNumberOfSections(); s < n; s++) {
        if (doesSectionHaveHeader(s)) list.add(new int[] {s, -1});
        for (int i = 0, m = getNumberOfItemsInSection(s); i < m; i++) list.add(new int[] {s, i});
      }
      positions = list;
    }
    return positions;
  }

  @Override
  public int getItemCount() {
    return positions().size();
  }

  @Override
  public int getItemViewType(int position) {
    return positions().get(position)[1] < 0 ? TYPE_HEADER : TYPE_ITEM;
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return viewType == TYPE_HEADER ? onCreateHeaderViewHolder(parent, 0) : onCreateItemViewHolder(parent, 0);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    int[] p = positions().get(position);
    if (p[1] < 0) {
      onBindHeaderViewHolder((HeaderViewHolder) holder, p[0], 0);
    } else {
      onBindItemViewHolder((ItemViewHolder) holder, p[0], p[1], 0);
    }
  }
}
