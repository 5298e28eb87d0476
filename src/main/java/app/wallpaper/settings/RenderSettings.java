/*
 * Rendering options read from SharedPreferences into public fields by load, with defaults when a
 * key is absent.
 */
package app.wallpaper.settings;

import android.content.Context;
import android.content.SharedPreferences;

import style_7.gifanimationwallpaper_7.R;

public class RenderSettings {
   public boolean stretch;
   public boolean autoScale;
   public boolean slowMode;
   public int backgroundColor;
   public int frameRate;

   public void load(SharedPreferences sharedPreferences, Context context) {
      // fps is stored as a string; a value below 1, such as "0", becomes 1, and non-numeric text
      // throws NumberFormatException.
      this.frameRate = Math.max(1, Integer.parseInt(sharedPreferences.getString("fps", context.getString(R.string.fps_def_value))));
      this.stretch = sharedPreferences.getBoolean("stretch", false);
      this.autoScale = sharedPreferences.getBoolean("autoscale", true);
      this.slowMode = sharedPreferences.getBoolean("slow", false);
      // Missing colour defaults to 0, fully transparent.
      this.backgroundColor = sharedPreferences.getInt("color_back", 0);
   }
}
