/* Stand-in for the lvrenyang printer SDK (vendor jar, not in any registry): a serial-port printer
   port. The device file (e.g. /dev/ttyS1) is opened for reading and writing; baud rate and data
   bits need the SDK's native code and are taken as already set on the device. */
package com.lvrenyang.io.base;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class COMIO extends IO {

  public boolean Open(String strPort, int nBaudRate, int nDataBits) {
    Close();
    try {
      is = new FileInputStream(strPort);
      os = new FileOutputStream(strPort);
    } catch (IOException e) {
      Close();
    }
    return IsOpened();
  }
}
