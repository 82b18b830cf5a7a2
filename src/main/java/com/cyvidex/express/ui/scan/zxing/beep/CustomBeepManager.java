/*
 * Gives audible and tactile feedback for the scanner. A beep is played through BeepPlayUtils and,
 * when enabled, a short vibration follows. By default the beep is on and vibration is off; callers
 * change these through the setters before calling playBeepSoundAndVibrate.
 */
package com.cyvidex.express.ui.scan.zxing.beep;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.google.zxing.client.android.R;

/**
 * Manages beeps and vibrations.
 */
public final class CustomBeepManager {

  private static final String TAG = CustomBeepManager.class.getSimpleName();

  private static final float BEEP_VOLUME = 0.10f;
  private static final long VIBRATE_DURATION = 200L;

  private final Context context;
  private MediaPlayer mediaPlayer;
  private boolean beepEnabled = true;
  private boolean vibrateEnabled = false;

  public CustomBeepManager(Activity activity) {
    // Routes the hardware volume keys of this activity to the music stream while it is in front.
    activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    // Keeps only the application context, so the manager does not hold on to the activity.
    context = activity.getApplicationContext();
  }

  public boolean isBeepEnabled() {
    return beepEnabled;
  }

  public boolean isVibrateEnabled() {
    return vibrateEnabled;
  }

  @SuppressLint("MissingPermission")
  public synchronized void playBeepSoundAndVibrate() {
    if (beepEnabled) {
      BeepPlayUtils.INSTANCE.playSound(context, R.raw.zxing_beep);
    }
    if (vibrateEnabled) {
      // A null service means the device offers no vibrator, and the vibration is skipped silently.
      Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
      if (vibrator != null) {
        vibrator.vibrate(VIBRATE_DURATION);
      }
    }
  }

  /**
   * Manually setting {@link CustomBeepManager} to update beep.
   */
  public void setBeepEnabled(boolean beepEnabled) {
    this.beepEnabled = beepEnabled;
  }

  /**
   * Manually setting {@link CustomBeepManager} to update vibrate.
   */
  public void setVibrateEnabled(boolean vibrateEnabled) {
    this.vibrateEnabled = vibrateEnabled;
  }

  public void release() {
  }
}
