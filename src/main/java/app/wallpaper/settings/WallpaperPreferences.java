/*
 * Wallpaper options read from the default SharedPreferences into public fields; until load runs,
 * filePath is empty and the rest hold Java defaults.
 */
package app.wallpaper.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class WallpaperPreferences {
   public String filePath = "";
   public int soundVolume;
   public boolean doubleTapControl;
   public boolean stretch;

   public void load(Context context) {
      SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
      this.filePath = sharedPreferences.getString("file_path", "");
      // Volume is read as an int; a missing key gives 0.
      this.soundVolume = sharedPreferences.getInt("sound_volume_int", 0);
      this.doubleTapControl = sharedPreferences.getBoolean("double_tap_control", false);
      this.stretch = sharedPreferences.getBoolean("stretch", false);
   }
}
