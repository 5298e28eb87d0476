/*
 * Live wallpaper service that plays the video stored as a content URI under "file_path" in a loop
 * on the wallpaper surface. resetPlayer builds a MediaPlayer, prepares it asynchronously, and the
 * prepared callback starts it through updatePlayback once the engine is visible and has a valid
 * surface. Visibility changes start or pause playback, preference changes reload the settings and
 * rebuild the player or reapply the volume, and a double tap toggles play and pause.
 */
package style_7.gifanimationwallpaper_7;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;

import i.v.AppUtils;

import app.wallpaper.settings.WallpaperPreferences;

import java.io.IOException;

public class WallpaperServiceVideo extends WallpaperService {

    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    public class VideoEngine extends Engine implements SharedPreferences.OnSharedPreferenceChangeListener {
        /**
         * Reloaded from the application context on every preference change; filePath, stretch,
         * soundVolume and doubleTapControl are read from it.
         */
        public WallpaperPreferences settings = new WallpaperPreferences();
        public MediaPlayer player;
        /**
         * Set only by the prepared callback and cleared on each reset, so updatePlayback never
         * starts a player still preparing.
         */
        public boolean prepared;
        /**
         * Time of the last ACTION_DOWN, compared with the next one to detect a double tap.
         */
        public long lastTouchTime;

        public VideoEngine() {
        }

        /**
         * Any old player is released first, so at most one player exists per engine.
         */
        public void resetPlayer() {
            this.prepared = false;
            if (this.player != null) {
                this.player.release();
                this.player = null;
            }

            // An empty path leaves the engine with no player.
            if (this.settings.filePath.length() > 0) {
                Uri uri = Uri.parse(this.settings.filePath);
                if (AppUtils.isUriUsable(WallpaperServiceVideo.this.getApplicationContext(), uri)) {
                    this.player = new MediaPlayer();
                    this.player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            VideoEngine.this.prepared = true;
                            // Starts playback only if the wallpaper is visible when preparation
                            // ends.
                            VideoEngine.this.updatePlayback(VideoEngine.this.isVisible());
                        }
                    });

                    try {
                        this.player.setDataSource(WallpaperServiceVideo.this.getApplicationContext(), uri);
                        // prepareAsync returns at once; onPrepared fires later.
                        this.player.prepareAsync();
                        this.player.setLooping(true);
                    } catch (IOException e) {
                        // After a failed setDataSource the player is released and dropped.
                        this.player.release();
                        this.player = null;
                        e.printStackTrace();
                    }
                }
            }

            // A new player gets the current volume; with no player this does nothing.
            this.applyVolume();
        }

        /**
         * Synchronized because the prepared callback and visibility changes can both call it.
         */
        public synchronized void updatePlayback(boolean visible) {
            if (visible) {
                if (this.player != null && this.prepared) {
                    SurfaceHolder surfaceHolder = this.getSurfaceHolder();
                    if (surfaceHolder != null) {
                        Surface s = surfaceHolder.getSurface();
                        // The player draws only onto a valid surface; otherwise nothing starts
                        // until a later call.
                        if (s != null && s.isValid()) {
                            this.player.setSurface(s);
                            // Stretch fills the surface and may distort; otherwise the video fills
                            // it and the overflow is cropped.
                            this.player.setVideoScalingMode(this.settings.stretch
                                    ? MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT
                                    : MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                            // Skips start on a player already running.
                            if (!this.player.isPlaying()) {
                                this.player.start();
                            }
                        }
                    }
                }
            } else if (this.player != null && this.player.isPlaying()) {
                this.player.pause();
            }

        }

        public void applyVolume() {
            if (this.player != null) {
                // Volume runs 0 to 100 and maps to 0.0 to 1.0 on both channels: 75 gives 0.75.
                this.player.setVolume(this.settings.soundVolume / 100.0F, this.settings.soundVolume / 100.0F);
            }

        }

        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            // Touches reach onTouchEvent only once enabled; the double tap needs them.
            this.setTouchEventsEnabled(true);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(WallpaperServiceVideo.this.getApplicationContext());
            prefs.registerOnSharedPreferenceChangeListener(this);
            // Settings must be loaded before resetPlayer, which reads filePath.
            this.settings.load(WallpaperServiceVideo.this.getApplicationContext());
            this.resetPlayer();
        }

        public void onDestroy() {
            PreferenceManager.getDefaultSharedPreferences(WallpaperServiceVideo.this.getApplicationContext()).unregisterOnSharedPreferenceChangeListener(this);
            // The player is released here, since nothing else frees it when the engine ends.
            if (this.player != null) {
                this.player.release();
                this.player = null;
            }

            super.onDestroy();
        }

        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // Keys other than the two below only reload settings; stretch, for example, applies at
            // the next updatePlayback.
            this.settings.load(WallpaperServiceVideo.this.getApplicationContext());
            if (key.equalsIgnoreCase("file_path")) {
                this.resetPlayer();
            } else if (key.equalsIgnoreCase("sound_volume_int")) {
                this.applyVolume();
            }

        }

        public void onTouchEvent(MotionEvent event) {
            super.onTouchEvent(event);
            // a double tap toggles between play and pause
            if (this.player != null && this.settings.doubleTapControl && event.getAction() == MotionEvent.ACTION_DOWN) {
                // A second ACTION_DOWN within 350 ms of the last toggles playback.
                if (System.currentTimeMillis() - this.lastTouchTime < 350L) {
                    if (this.player.isPlaying()) {
                        this.player.pause();
                    } else {
                        this.player.start();
                    }
                }

                // Every down is recorded, so taps at 0, 200 and 400 ms toggle twice, at 200 and at
                // 400.
                this.lastTouchTime = System.currentTimeMillis();
            }

        }

        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            // Shown starts or resumes playback if prepared; hidden pauses it.
            this.updatePlayback(visible);
        }
    }
}
