/*
 * Each run asks the held SettingsManager to process its cache queue, adding no scheduling or error
 * handling of its own.
 */
package app.gmr.settings;

import com.google.android.ralvonia.settings.SettingsManager;

public final class SettingsSyncTask implements Runnable {
  public final SettingsManager settings;

  public SettingsSyncTask(final SettingsManager settings) {
    this.settings = settings;
  }

  @Override public void run() {
    settings.processCacheQueue();
  }
}
