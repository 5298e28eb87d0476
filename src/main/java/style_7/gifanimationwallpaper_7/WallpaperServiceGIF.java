/*
 * Live wallpaper service that draws a GIF read from the file AppUtils.gifFile returns, scaled onto
 * the wallpaper surface. Each GifEngine loads its settings and media in onCreate and reloads
 * settings on every preference change, and media too when "file_path" changes. Drawing runs as a
 * handler loop: scheduleFrame draws one frame and posts itself again after 1000 / frameRate ms,
 * but only while the wallpaper is visible. From API 28 the decoded drawable is drawn; below that a
 * Movie is stepped to the elapsed time. When neither is available a placeholder text fills the
 * screen.
 */
package style_7.gifanimationwallpaper_7;

import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import i.v.AppUtils;

import app.wallpaper.settings.RenderSettings;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class WallpaperServiceGIF extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new GifEngine();
    }

    /**
     * Draws the GIF each frame on a handler loop; from API 28 through the decoded drawable (an
     * AnimatedImageDrawable, or a plain one for a still image), otherwise through Movie.
     */
    public class GifEngine  extends Engine implements SharedPreferences.OnSharedPreferenceChangeListener {

        /**
         * -1 means the Movie clock has not started; the next Movie frame drawn sets it to now, so
         * resetting it restarts playback at time zero.
         */
        public long startTime;

        public RenderSettings settings = new RenderSettings();

        /**
         * Handler() binds to the looper of the thread that builds the engine; frames are drawn and
         * posted there.
         */
        public final Handler    handler  = new Handler();
        /**
         * Re-entering scheduleFrame makes each run draw a frame and post the next one.
         */
        public final Runnable   frameRunnable = new Runnable () {
            @Override
            public void run() {
                scheduleFrame();
            }
        };

        /**
         * movie is used only below API 28, animation only from API 28.
         */
        public Movie movie;
        public Drawable animation;

        public GifEngine() {
            super();
        }

        /**
         * Always clears movie first, so a failed reload below API 28 leaves no stale Movie to
         * draw.
         */
        public void loadMedia() {
            movie = null;
            File file = AppUtils.gifFile(getApplicationContext());
            if (file.exists()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    animation = null;
                    ImageDecoder.Source source = ImageDecoder.createSource(file);
                    try {
                        // A still image decodes to a plain drawable with empty bounds, so each
                        // drawable is given its own size; only an animated one is started.
                        animation = ImageDecoder.decodeDrawable(source);
                        animation.setBounds(0, 0, animation.getIntrinsicWidth(), animation.getIntrinsicHeight());
                        if (animation instanceof AnimatedImageDrawable) {
                            ((AnimatedImageDrawable) animation).start();
                        }
                    } catch (IOException e) {
                        // nothing decoded; drawFrame shows the placeholder text
                    }
                } else {
                    try {
                        movie = null;
                        FileInputStream fis = new FileInputStream(file);
                        movie = Movie.decodeStream(fis);
                        fis.close();
                    } catch (Exception e) {
                        // decoding failed; drawFrame shows the placeholder text
                    }
                }
            }
            // A new file starts its timing from frame zero.
            startTime = -1;
        }

        /**
         * Synchronized because settings changes and the handler loop can both call it.
         */
        public synchronized void drawFrame() {
            SurfaceHolder holder = getSurfaceHolder();
            Canvas c = holder.lockCanvas();
            if (c != null) {
                // The OR sets the alpha byte to fully opaque whatever alpha backgroundColor holds.
                c.drawColor(0xFF000000 | settings.backgroundColor);

                boolean drawSuccess = false;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if (animation != null) {
                        c.save();
                        // A drawable without an intrinsic size is drawn at its bounds with no
                        // scaling.
                        if (animation.getIntrinsicWidth() > 0 && animation.getIntrinsicHeight() > 0) {
                            // With a 1080x1920 canvas and a 400x300 image, sx = 2.7 and sy = 6.4.
                            float sx = (1.0f * c.getWidth()) / (animation.getIntrinsicWidth() * 1.0f);
                            float sy = (1.0f * c.getHeight()) / (animation.getIntrinsicHeight() * 1.0f);
                            // Stretch scales each axis on its own, so the image fills the canvas
                            // but may be distorted.
                            if (settings.stretch) {
                                c.scale(sx, sy);
                            } else {
                                // Auto scale uses the smaller factor so the whole image fits; with
                                // sx = 2.7 and sy = 6.4 the else branch moves down by (1920 - 300
                                // * 2.7) / 2 = 555 and scales by 2.7, centring it vertically.
                                if (settings.autoScale) {
                                    if (sx > sy) {
                                        c.translate((c.getWidth() - animation.getIntrinsicWidth() * sy) / 2.0f, 0);
                                        c.scale(sy, sy);
                                    } else {
                                        c.translate(0, (c.getHeight() - animation.getIntrinsicHeight() * sx) / 2.0f);
                                        c.scale(sx, sx);
                                    }
                                } else {
                                    // Natural size, centred with integer division: for 400x300 on
                                    // 1080x1920 the offset is (340, 810); an image larger than the
                                    // canvas gets negative offsets and is cropped evenly.
                                    c.translate((c.getWidth() - animation.getIntrinsicWidth()) / 2, (c.getHeight() - animation.getIntrinsicHeight()) / 2);
                                }
                            }
                        }
                        animation.draw(c);
                        c.restore();
                        drawSuccess = true;
                    }
                } else {
                    // Positive sizes keep sx and sy finite.
                    if (movie != null && movie.width() > 0 && movie.height() > 0 && c.getWidth() > 0 && c.getHeight() > 0) {
                        if (startTime == -1) {
                            startTime = SystemClock.uptimeMillis();
                        }
                        // A zero duration leaves the Movie on its current frame.
                        if (movie.duration() > 0) {
                            // slow mode plays the movie at half speed
                            int time = (int) ((SystemClock.uptimeMillis() - startTime) % (movie.duration() * (settings.slowMode ? 2 : 1))) / (settings.slowMode ? 2 : 1);
                            // With a 1000 ms movie and 2500 ms elapsed, slow mode gives 2500 %
                            // 2000 / 2 = 250, normal mode 2500 % 1000 = 500.
                            movie.setTime(time);
                        }

                        c.save();
                        float offsetX = 0;
                        float offsetY = 0;
                        float sx = (1.0f * c.getWidth()) / (movie.width() * 1.0f);
                        float sy = (1.0f * c.getHeight()) / (movie.height() * 1.0f);
                        if (settings.stretch) {
                            c.scale(sx, sy);
                        } else {
                            if (settings.autoScale) {
                                if (sx > sy) {
                                    c.translate((c.getWidth() - movie.width() * sy) / 2.0f, 0);
                                    c.scale(sy, sy);
                                } else {
                                    c.translate(0, (c.getHeight() - movie.height() * sx) / 2.0f);
                                    c.scale(sx, sx);
                                }
                            } else {
                                // Below API 28 centring at natural size goes through draw offsets
                                // instead of a canvas translate.
                                offsetX = (c.getWidth() - movie.width()) / 2;
                                offsetY = (c.getHeight() - movie.height()) / 2;
                            }
                        }

                        movie.draw(c, offsetX, offsetY);
                        c.restore();
                        drawSuccess = true;
                    }
                }

                // Reached when nothing decoded or the Movie or canvas has no size.
                if (!drawSuccess) {

                    c.drawColor(0xFFF0F0F0);
                    Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
                    p.setColor(0xFF000000);
                    p.setTextAlign(Paint.Align.CENTER);
                    String text = getString(R.string.select_gif);
                    Rect bounds = new Rect();
                    p.getTextBounds(text, 0, text.length(), bounds);
                    // The text is measured at the default size, then scaled so it spans 95% of the
                    // canvas width: width 200 at size 12 on a 1080 canvas gives 12 * 1080 * 0.95 /
                    // 200 = 61.56.
                    p.setTextSize(p.getTextSize() * c.getWidth() * 0.95f / bounds.width());
                    c.drawText(text, c.getWidth() / 2, c.getHeight() / 2, p);
                }

                // Posting happens only when lockCanvas returned a canvas, keeping lock and unlock
                // paired.
                holder.unlockCanvasAndPost(c);
            }
        }

        public void scheduleFrame() {
            // Removing the pending post first keeps one loop running even when pref changes and
            // visibility changes call this too.
            handler.removeCallbacks(frameRunnable);
            // While hidden nothing is posted, so the loop stops until the next call.
            if (isVisible()) {
                drawFrame();
                // For a frame rate of 25 the delay is 1000 / 25 = 40 ms; integer division
                // truncates uneven rates.
                handler.postDelayed(frameRunnable, 1000 / settings.frameRate);
            }
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            prefs.registerOnSharedPreferenceChangeListener(this);
            // Settings load before loadMedia and before any frame is drawn.
            settings.load(PreferenceManager.getDefaultSharedPreferences(getApplicationContext()), getApplicationContext());

            this.loadMedia();
        }

        @Override
        public void onDestroy() {
            // Unregistering keeps the preferences from calling a destroyed engine.
            PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).unregisterOnSharedPreferenceChangeListener(this);
            super.onDestroy();
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // Every key reloads the whole settings object, so any setting takes effect on the next
            // frame.
            settings.load(sharedPreferences, getApplicationContext());

            if (key.equalsIgnoreCase("file_path")) {
                this.loadMedia();
            }
            startTime = -1;
            // Draws at once instead of waiting for the next post.
            this.scheduleFrame();
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder surfaceHolder) {
            super.onSurfaceCreated(surfaceHolder);
            // A new surface restarts the Movie from frame zero.
            startTime = -1;
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder surfaceHolder) {
            // Cancels the pending post; it redraws and reposts only if isVisible() still holds.
            this.scheduleFrame();
            super.onSurfaceDestroyed(surfaceHolder);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            // An animated drawable runs its own animation, so it is stopped while hidden to save work.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && animation instanceof AnimatedImageDrawable) {
                if (visible) {
                    ((AnimatedImageDrawable) animation).start();
                } else {
                    ((AnimatedImageDrawable) animation).stop();
                }
            }
            // Starts the draw loop when shown and stops it when hidden.
            this.scheduleFrame();
        }

    }
}
