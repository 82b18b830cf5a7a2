// Stand-in for org.zakariya.stickyheaders:stickyheaders 0.7.10 (not served here): lays the
// SectioningAdapter's headers and items out as one vertical list (headers scroll with their
// items instead of sticking to the top).
package org.zakariya.stickyheaders;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StickyHeaderLayoutManager extends LinearLayoutManager {
  public StickyHeaderLayoutManager() {
    // LinearLayoutManager keeps no Context: orientation and direction are all it sets
    super(null, RecyclerView.VERTICAL, false);
  }
}
