// Stand-in for top.zibin:Luban 1.1.8 (not served here): the compression callbacks the app implements.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
  void onStart();

  void onSuccess(File file);

  void onError(Throwable e);
}
