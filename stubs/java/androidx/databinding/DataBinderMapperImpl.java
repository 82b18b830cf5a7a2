/* Stand-in for the app-level mapper that the data-binding compiler generates (absent from the recovered
   source): it merges the module mappers present in the build, with their dependencies, loaded by class
   name so that a module left out of the build is simply skipped. */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String[] MODULE_MAPPERS = {
      "com.cyvidex.core.DataBinderMapperImpl",
      "com.cyvidex.home.DataBinderMapperImpl",
      "com.cyvidex.oasis.push.DataBinderMapperImpl",
  };

  private final List<DataBinderMapper> mappers = new ArrayList<>();
  private final Set<Class<?>> added = new HashSet<>();

  public DataBinderMapperImpl() {
    for (String name : MODULE_MAPPERS) {
      try {
        addMapper((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
      } catch (ClassNotFoundException e) {
        // that module is not in this build
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("cannot create " + name, e);
      }
    }
  }

  private void addMapper(DataBinderMapper mapper) {
    if (added.add(mapper.getClass())) {
      mappers.add(mapper);
      for (DataBinderMapper dependency : mapper.collectDependencies()) {
        addMapper(dependency);
      }
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    for (DataBinderMapper mapper : mappers) {
      ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
      if (binding != null) {
        return binding;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    for (DataBinderMapper mapper : mappers) {
      ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
      if (binding != null) {
        return binding;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (DataBinderMapper mapper : mappers) {
      int layoutId = mapper.getLayoutId(tag);
      if (layoutId != 0) {
        return layoutId;
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    for (DataBinderMapper mapper : mappers) {
      String name = mapper.convertBrIdToString(id);
      if (name != null) {
        return name;
      }
    }
    return null;
  }
}
