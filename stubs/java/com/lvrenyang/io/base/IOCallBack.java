/* Stand-in for the lvrenyang printer SDK (vendor jar, not in any registry): the open/close
   notifications a port sends to its listener. */
package com.lvrenyang.io.base;

public interface IOCallBack {
  void OnOpen();

  void OnOpenFailed();

  void OnClose();
}
