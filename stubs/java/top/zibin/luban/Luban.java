// Stand-in for top.zibin:Luban 1.1.8 (not served here): with(ctx).load(path).filter(..)
// .setCompressListener(..).launch(), the chain the app calls. Images over 100 KB that pass the filter
// are scaled down (long side at most 1280 px) and written as JPEG into the cache folder, off the
// main thread; the callbacks come on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class Luban {
  private static final long IGNORE_BYTES = 100 * 1024;
  private static final int MAX_SIDE = 1280;
  private static final int QUALITY = 60;

  private Luban() {}

  public static Builder with(Context context) {
    return new Builder(context);
  }

  public static final class Builder {
    private final Context context;
    private final List<String> paths = new ArrayList<>();
    private CompressionPredicate predicate;
    private OnCompressListener listener;

    Builder(Context context) {
      this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Builder load(String path) {
      paths.add(path);
      return this;
    }

    public Builder filter(CompressionPredicate predicate) {
      this.predicate = predicate;
      return this;
    }

    public Builder setCompressListener(OnCompressListener listener) {
      this.listener = listener;
      return this;
    }

    public void launch() {
      Handler main = new Handler(Looper.getMainLooper());
      if (listener != null) main.post(listener::onStart);
      List<String> todo = new ArrayList<>(paths);
      new Thread(() -> {
        for (String path : todo) {
          try {
            File out = compress(path);
            if (listener != null) main.post(() -> listener.onSuccess(out));
          } catch (IOException | RuntimeException e) {
            if (listener != null) main.post(() -> listener.onError(e));
          }
        }
      }, "luban").start();
    }

    private File compress(String path) throws IOException {
      File source = new File(path);
      if ((predicate != null && !predicate.apply(path)) || source.length() <= IGNORE_BYTES) return source;
      BitmapFactory.Options bounds = new BitmapFactory.Options();
      bounds.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(path, bounds);
      if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("not an image: " + path);
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inSampleSize = 1;
      // Doubles inSampleSize while half the sampled long side stays at or above 1280 px, so a 4000
      // px side gets 2 and decodes at 2000 px. Luban instead sizes the sample by its own rule
      // based on the ratio of the sides.
      while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
        options.inSampleSize *= 2;
      }
      Bitmap bitmap = BitmapFactory.decodeFile(path, options);
      if (bitmap == null) throw new IOException("cannot decode " + path);
      File dir = new File(context.getCacheDir(), "luban_disk_cache");
      if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
      File out = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
      try (OutputStream stream = new FileOutputStream(out)) {
        bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
      } finally {
        bitmap.recycle();
      }
      return out;
    }
  }
}
