/* Stand-in for the lvrenyang printer SDK (vendor jar, not in any registry): a printer port over a
   pair of streams. Subclasses open the streams (Bluetooth socket, serial device); Write, Read,
   SkipAvailable and Close work on them. Methods keep the SDK's capitalised names. */
package com.lvrenyang.io.base;

import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.locks.ReentrantLock;

public abstract class IO {
  protected final ReentrantLock mMainLocker = new ReentrantLock();
  protected final ReentrantLock mCloseLocker = new ReentrantLock();

  protected InputStream is;
  protected OutputStream os;

  public abstract void SetCallBack(IOCallBack cb);

  public boolean IsOpened() {
    return is != null && os != null;
  }

  /** Closes both streams; the port is then no longer open. */
  public void Close() {
    try {
      if (is != null) {
        is.close();
      }
      if (os != null) {
        os.close();
      }
    } catch (IOException ignored) {
      // Closing is best effort.
    }
    is = null;
    os = null;
  }

  /** Sends count bytes from offset; returns the count sent, or -1 when closed or failed. */
  public int Write(byte[] buffer, int offset, int count) {
    if (os == null) {
      return -1;
    }
    try {
      os.write(buffer, offset, count);
      os.flush();
      return count;
    } catch (IOException e) {
      return -1;
    }
  }

  /**
   * Reads up to count bytes into buffer at offset, waiting at most timeout ms for them; returns
   * how many arrived (0 on timeout), or -1 when closed or failed.
   */
  public int Read(byte[] buffer, int offset, int count, int timeout) {
    if (is == null) {
      return -1;
    }
    try {
      long end = SystemClock.elapsedRealtime() + timeout;
      int read = 0;
      while (read < count) {
        if (is.available() > 0) {
          int n = is.read(buffer, offset + read, Math.min(count - read, is.available()));
          if (n < 0) {
            break;
          }
          read += n;
        } else if (SystemClock.elapsedRealtime() >= end) {
          break;
        } else {
          SystemClock.sleep(5);
        }
      }
      return read;
    } catch (IOException e) {
      return -1;
    }
  }

  /** Drops whatever the printer has sent and nobody has read yet. */
  public void SkipAvailable() {
    if (is == null) {
      return;
    }
    try {
      int available = is.available();
      if (available > 0) {
        is.skip(available);
      }
    } catch (IOException ignored) {
      // Nothing to drop.
    }
  }
}
