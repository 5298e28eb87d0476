/*
 * Drives the video wallpaper parts under Robolectric: the SetVideo picker, the video settings
 * screen with its file row and sound volume dialog, and the wallpaper engine. The tests reach the
 * code mostly through the default shared preferences, where file_path holds the chosen video's URI
 * string and sound_volume_int its volume in percent. They also use persisted read grants on
 * content URIs. Helpers build a picker result, take and list grants, run queued main-looper work
 * and build an engine on a fake surface. The engine tests write prefs before calling engine(), so
 * the first player opens the stored video.
 */
package style_7.gifanimationwallpaper_7;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.UriPermission;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.OpenableColumns;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import i.v.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoWallpaperTest {

    final Application app = RuntimeEnvironment.getApplication();
    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    /**
     * Both URIs use the authority docs, where Documents is registered in the settings test. Their
     * last segments, 1 and 2, give the display names clip 1.mp4 and clip 2.mp4.
     */
    final Uri video = Uri.parse("content://docs/video/1");
    final Uri other = Uri.parse("content://docs/video/2");

    /**
     * Mimics a document picker's result, which carries a read grant. The first test shows that
     * SetVideo rejects the same data without this flag.
     */
    static Intent picked(Uri uri) {
        return new Intent().setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /**
     * Persists a read grant in the test content resolver, as if it had been taken before. grants()
     * reads these back, so a test can check which grants the code released.
     */
    void grant(Uri uri) {
        app.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    List<Uri> grants() {
        List<Uri> uris = new ArrayList<>();
        for (UriPermission permission : app.getContentResolver().getPersistedUriPermissions())
            uris.add(permission.getUri());
        return uris;
    }

    /**
     * Runs tasks posted to the main looper. Dialog button clicks and engine setup leave work
     * queued that the asserts depend on.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void setVideoPicksAndPreviewsOnlyAVideoWithAReadGrant() {
        SetVideo setVideo = Robolectric.buildActivity(SetVideo.class).setup().get();
        setVideo.findViewById(R.id.select).performClick();
        Intent picker = shadowOf(setVideo).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        assertEquals("video/*", picker.getType());

        // This result has the URI but no FLAG_GRANT_READ_URI_PERMISSION, so SetVideo shows the
        // Error! toast and keeps videoSelected false.
        setVideo.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(video));
        assertEquals("Error!", ShadowToast.getTextOfLatestToast());
        assertFalse(setVideo.videoSelected);

        setVideo.onActivityResult(1, Activity.RESULT_OK, picked(video));
        assertEquals(video.toString(), shadowOf(setVideo.videoView).getVideoURIString());
    }

    @Test
    public void setVideoOkKeepsOnlyThePickedGrantSavesAndCloses() {
        // A grant left from an earlier choice; after OK, grants() must hold only the new video, so
        // the old one has been released.
        grant(other);
        ActivityController<SetVideo> controller = Robolectric.buildActivity(SetVideo.class).setup();
        controller.get().onActivityResult(1, Activity.RESULT_OK, picked(video));

        // A rotation keeps the unsaved pick.
        SetVideo setVideo = controller.recreate().get();
        assertEquals(video, setVideo.selectedUri);
        assertEquals(video.toString(), shadowOf(setVideo.videoView).getVideoURIString());

        // Kept so the last assert can check that OK replaced the static interstitial with a new
        // object.
        Object interstitial = AppUtils.admobInterstitial;
        setVideo.findViewById(R.id.ok).performClick();
        assertEquals(List.of(video), grants());
        assertEquals(video.toString(), prefs.getString("file_path", null));
        assertEquals(Activity.RESULT_OK, shadowOf(setVideo).getResultCode());
        assertTrue(setVideo.isFinishing());
        assertNotSame(interstitial, AppUtils.admobInterstitial);
    }

    /** Gives each document's display name. */
    public static class Documents extends ContentProvider {
        public boolean onCreate() {
            return true;
        }

        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{"clip " + uri.getLastPathSegment() + ".mp4"});
            return cursor;
        }

        public String getType(Uri uri) {
            return "video/mp4";
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void videoSettingsOpenSetVideoAndShowTheReturnedVideo() {
        PreferenceActivityVideo settings = Robolectric.buildActivity(PreferenceActivityVideo.class).setup().get();
        PreferenceImageVideo row = settings.filePreference;
        // With a null convertView the row builds its view here. The same ImageView is checked
        // after each result, so the row must update the view it built.
        ImageView thumbnail = row.getView(null, settings.getListView()).findViewById(R.id.image_view);

        // The row first asks for READ_EXTERNAL_STORAGE. Only the granted result at 248 leads to
        // SetVideo being started for a result.
        row.performClick(settings.getPreferenceScreen());
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                shadowOf(settings).getLastRequestedPermission().requestedPermissions);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        settings.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(SetVideo.class.getName(),
                shadowOf(settings).getNextStartedActivityForResult().intent.getComponent().getClassName());

        Robolectric.setupContentProvider(Documents.class, "docs");
        // An 8 by 8 green frame registered for the video at time 1000 and an iv_dx square size.
        // The thumbnail is then expected to show exactly this bitmap.
        Bitmap frame = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        frame.eraseColor(0xFF00FF00);
        int size = app.getResources().getDimensionPixelSize(R.dimen.iv_dx);
        ShadowMediaMetadataRetriever.addScaledFrame(DataSource.toDataSource(app, video), 1000, size, size, frame);
        // Only video gets a grant. The later switch to other therefore gives an empty summary and
        // a null bitmap.
        grant(video);
        prefs.edit().putString("file_path", video.toString()).commit();
        // The data is null, so the row must reread file_path from prefs rather than take it from
        // the intent.
        settings.onActivityResult(0, Activity.RESULT_OK, null);
        assertEquals("clip 1.mp4", row.getSummary().toString());
        assertTrue(frame.sameAs(((BitmapDrawable) thumbnail.getDrawable()).getBitmap()));

        prefs.edit().putString("file_path", other.toString()).commit();
        settings.onActivityResult(0, Activity.RESULT_OK, null);
        assertEquals("", row.getSummary().toString());
        assertNull(((BitmapDrawable) thumbnail.getDrawable()).getBitmap());
    }

    @Test
    public void soundVolumeDialogStoresTheBarOnlyOnOk() {
        prefs.edit().putInt("sound_volume_int", 40).commit();
        PreferenceActivityVideo settings = Robolectric.buildActivity(PreferenceActivityVideo.class).setup().get();
        DialogPreferenceSound sound = (DialogPreferenceSound) settings.findPreference("sound_volume_int");
        assertEquals("40%", sound.getSummary().toString());

        sound.performClick(settings.getPreferenceScreen());
        AlertDialog dialog = (AlertDialog) sound.getDialog();
        SeekBar bar = dialog.findViewById(R.id.sb);
        assertEquals(40, bar.getProgress());
        // Moving the bar updates the tv label at once, but prefs keep 40 until the positive button
        // is pressed.
        bar.setProgress(70);
        assertEquals("70%", ((TextView) dialog.findViewById(R.id.tv)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the click handling queued on the main looper before the stored value is checked.
        idle();
        assertEquals(70, prefs.getInt("sound_volume_int", 0));
        assertEquals("70%", sound.getSummary().toString());

        sound.performClick(settings.getPreferenceScreen());
        dialog = (AlertDialog) sound.getDialog();
        ((SeekBar) dialog.findViewById(R.id.sb)).setProgress(10);
        // Cancel after moving the bar to 10 must leave both the stored 70 and the 70% summary
        // unchanged.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(70, prefs.getInt("sound_volume_int", 0));
        assertEquals("70%", sound.getSummary().toString());
    }

    // The wallpaper engine, on a surface that is valid.

    boolean visible = true;

    WallpaperServiceVideo.VideoEngine engine(Uri... videos) {
        for (Uri uri : videos) {
            grant(uri);
            // Registers a 10000 ms duration with no preparation delay, so the shadow player
            // prepares as soon as it is asked.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), new ShadowMediaPlayer.MediaInfo(10000, 0));
        }
        final Surface surface = new Surface(new SurfaceTexture(0));
        // The holder is a proxy that answers only getSurface. Every other method returns null, so
        // any method with a primitive return type throws NullPointerException if the engine calls
        // it.
        final SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SurfaceHolder.class},
                (proxy, method, args) -> method.getName().equals("getSurface") ? surface : null);
        WallpaperServiceVideo service = Robolectric.setupService(WallpaperServiceVideo.class);
        // The engine is not attached to a wallpaper window, so the holder and visibility are
        // supplied here. isVisible reads the visible field, which a test can flip before calling
        // onVisibilityChanged.
        WallpaperServiceVideo.VideoEngine engine = service.new VideoEngine() {
            @Override
            public SurfaceHolder getSurfaceHolder() {
                return holder;
            }

            @Override
            public boolean isVisible() {
                return visible;
            }
        };
        // onCreate is called directly with the proxy holder. The idle after it runs posted
        // start-up work, so the player is already playing when this returns.
        engine.onCreate(holder);
        idle();
        return engine;
    }

    @Test
    public void engineLoopsTheVideoWhileVisibleAtTheStoredVolume() {
        prefs.edit().putString("file_path", video.toString()).putInt("sound_volume_int", 30).commit();
        // Both URIs get grants and media info here, so the later switch of file_path to other can
        // open a player.
        WallpaperServiceVideo.VideoEngine engine = engine(video, other);
        MediaPlayer player = engine.player;
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
        // A stored volume of 30 percent becomes the player volume 0.3.
        assertEquals(0.3f, shadowOf(player).getLeftVolume(), 0.001f);

        visible = false;
        engine.onVisibilityChanged(false);
        assertFalse(player.isPlaying());

        prefs.edit().putInt("sound_volume_int", 80).commit();
        // This is checked with no further call on the engine, so a change to sound_volume_int
        // reaches the player through the prefs alone, even while it is paused.
        assertEquals(0.8f, shadowOf(player).getLeftVolume(), 0.001f);

        prefs.edit().putString("file_path", other.toString()).commit();
        assertNotSame(player, engine.player);
        // Switching file_path builds a new player and leaves the old one in the END state, which
        // means it was released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void engineTakesTouchesAndADoubleTapPausesOrResumes() {
        prefs.edit().putString("file_path", video.toString()).commit();
        WallpaperServiceVideo.VideoEngine engine = engine(video);
        // mWindowFlags is read by reflection. A clear FLAG_NOT_TOUCHABLE bit means the engine
        // receives touch events.
        int flags = ReflectionHelpers.getField(engine, "mWindowFlags");
        assertEquals(0, flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        tap(engine);
        tap(engine);
        assertTrue("double tap is off by default", engine.player.isPlaying());

        prefs.edit().putBoolean("double_tap_control", true).commit();
        tap(engine);
        tap(engine);
        assertFalse(engine.player.isPlaying());
        // With double_tap_control on, one more tap after the pausing pair resumes playback.
        tap(engine);
        assertTrue(engine.player.isPlaying());
    }

    static void tap(WallpaperServiceVideo.VideoEngine engine) {
        // Every tap is a lone ACTION_DOWN with down and event time 0, so successive taps are never
        // apart in time.
        engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }
}
