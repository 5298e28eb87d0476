/*
 * Robolectric tests, with native graphics so drawing really sets pixels, of the GIF wallpaper's
 * settings and its engine. On the settings side they cover file picking with its permission flow,
 * the copied and previewed GIF, stored settings and the colour dialog. Test GIFs are generated in
 * memory with javax.imageio, one solid red image per frame. The engine gets a proxy SurfaceHolder
 * that hands out canvases on the shared 40x40 screen bitmap and counts each lockCanvas in frames,
 * so tests read pixels and frame counts directly. Every test method starts with a fresh settings
 * activity, screen and counters.
 */
package style_7.gifanimationwallpaper_7;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.wallpaper.settings.RenderSettings;

import i.v.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.Duration;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GifWallpaperTest {

    /**
     * READ is the only permission the file row asks for; RED and BLUE are opaque ARGB values in
     * the form getPixel returns.
     */
    static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;
    static final int RED = 0xFFFF0000, BLUE = 0xFF0000FF;

    /**
     * Each test starts from a fully set-up settings activity, and prefs is the default preferences
     * file that both the activity and the engine read.
     */
    final PreferenceActivityGIF settings = Robolectric.buildActivity(PreferenceActivityGIF.class).setup().get();
    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(settings);

    /** An animated GIF of two red frames of the given size. */
    static byte[] gif(int width, int height) throws Exception {
        return gif(width, height, 2);
    }

    static byte[] gif(int width, int height, int frames) throws Exception {
        // TYPE_INT_RGB has no alpha, so setRGB with 0xFF0000 makes every pixel pure red, which
        // reads back from the screen as 0xFFFF0000.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++)
            for (int y = 0; y < height; y++)
                image.setRGB(x, y, 0xFF0000);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageWriter writer = ImageIO.getImageWritersByFormatName("gif").next();
        try (ImageOutputStream stream = ImageIO.createImageOutputStream(out)) {
            writer.setOutput(stream);
            // The same image is written frames times into one sequence; with frames 1 the result
            // is a single-frame GIF.
            writer.prepareWriteSequence(null);
            for (int i = 0; i < frames; i++)
                writer.writeToSequence(new IIOImage(image, null, null), null);
            writer.endWriteSequence();
        }
        return out.toByteArray();
    }

    /**
     * Calls the click listener directly instead of clicking in the list; a preference without a
     * listener would throw a NullPointerException here.
     */
    static void click(Preference preference) {
        preference.getOnPreferenceClickListener().onPreferenceClick(preference);
    }

    /**
     * Advances the main looper by one second of virtual time, running posted and delayed work such
     * as dialog updates and frame callbacks.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void fileRowAsksForThePermissionThenOpensThePicker() {
        click(settings.filePreference);
        // With no rationale wanted, the first click requests READ at once.
        assertArrayEquals(new String[]{READ}, shadowOf(settings).getLastRequestedPermission().requestedPermissions);

        // Once the package manager says a rationale should be shown, the click shows a dialog with
        // the rationale text instead of requesting.
        shadowOf(settings.getPackageManager()).setShouldShowRequestPermissionRationale(READ, true);
        click(settings.filePreference);
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(settings.getString(R.string.rationale), shadowOf(rationale).getMessage().toString());

        shadowOf(settings.getApplication()).grantPermissions(READ);
        // A granted result for request code 1 opens the document picker with ACTION_OPEN_DOCUMENT
        // and the type image/gif.
        settings.onRequestPermissionsResult(1, new String[]{READ}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent picker = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        assertEquals("image/gif", picker.getType());
    }

    @Test
    public void aPickedGifIsCopiedPreviewedAndSaved() throws Exception {
        ImageView preview = settings.filePreference.getView(null, settings.getListView()).findViewById(R.id.image_view);
        // A cancelled result without data must leave no GIF file behind.
        settings.onActivityResult(1, Activity.RESULT_CANCELED, null);
        assertFalse(AppUtils.gifFile(settings).exists());

        byte[] bytes = gif(4, 4);
        Uri uri = Uri.parse("content://docs/gif/1");
        // The content resolver shadow serves the generated bytes whenever the picked URI is
        // opened.
        shadowOf(settings.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(bytes));
        Object interstitial = AppUtils.admobInterstitial;
        settings.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(uri));

        // The bytes are copied unchanged, the preview gets an animated drawable, the URI string is
        // saved under file_path, and the AdMob interstitial slot now holds a different object.
        assertArrayEquals(bytes, Files.readAllBytes(AppUtils.gifFile(settings).toPath()));
        assertTrue(preview.getDrawable() instanceof AnimatedImageDrawable);
        assertEquals(uri.toString(), prefs.getString("file_path", null));
        assertNotSame(interstitial, AppUtils.admobInterstitial);
    }

    @Test
    public void settingsAreStoredUnderTheKeysTheWallpaperReads() {
        // This screen has no preference with the key slow.
        assertNull(settings.findPreference("slow"));

        ((ListPreference) settings.findPreference("fps")).setValue("10");
        ((CheckBoxPreference) settings.findPreference("stretch")).setChecked(true);
        ((CheckBoxPreference) settings.findPreference("autoscale")).setChecked(false);
        PreferenceColor color = (PreferenceColor) settings.findPreference("color_back");
        color.getView(null, settings.getListView());
        // setColor must write 0x123456 under color_back, which the RenderSettings check below
        // confirms.
        color.setColor(0x123456);

        // load reads the same prefs, so the string 10 stored by the fps list becomes frameRate 10,
        // along with the stretch, autoscale and colour values.
        RenderSettings render = new RenderSettings();
        render.load(prefs, settings);
        assertEquals(10, render.frameRate);
        assertTrue(render.stretch);
        assertFalse(render.autoScale);
        assertEquals(0x123456, render.backgroundColor);
    }

    @Test
    public void colourPickerMovesTheBarsAndStoresOnlyOnOk() {
        prefs.edit().putInt("color_back", 0x336699).commit();
        PreferenceColor color = (PreferenceColor) settings.findPreference("color_back");
        View swatch = color.getView(null, settings.getListView()).findViewById(R.id.color);
        // The swatch shows the stored 0x336699 with full alpha added, 0xFF336699.
        assertEquals(0xFF336699, ((ColorDrawable) swatch.getBackground()).getColor());

        click(color);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // After idling, the bars hold the stored colour's bytes 0x33, 0x66 and 0x99.
        idle();
        assertBars(dialog, 0x33, 0x66, 0x99);
        dialog.findViewById(999).performClick(); // the first preset, red
        idle();
        assertBars(dialog, 0xFF, 0, 0);
        TextView light = dialog.findViewById(1000 + 12); // the gradient's light end
        // Each gradient cell's text is its colour as a decimal int; the light end of red keeps red
        // at 0xFF and raises green and blue above 0xC0.
        int cell = Integer.parseInt(light.getText().toString());
        assertTrue(Color.red(cell) == 0xFF && Color.green(cell) > 0xC0 && Color.blue(cell) > 0xC0);
        light.performClick();
        idle();
        assertBars(dialog, Color.red(cell), Color.green(cell), Color.blue(cell));
        // OK stores the chosen cell colour and repaints the swatch with it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(cell, prefs.getInt("color_back", 0));
        assertEquals(cell, ((ColorDrawable) swatch.getBackground()).getColor());

        click(color);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        idle();
        dialog.findViewById(999).performClick();
        idle();
        // Cancel after picking red leaves color_back at cell, so only OK writes the choice to
        // prefs.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(cell, prefs.getInt("color_back", 0));
    }

    static void assertBars(AlertDialog dialog, int r, int g, int b) {
        // Reads the red, green and blue seek bars and compares each progress value with r, g and
        // b.
        assertEquals(r, ((SeekBar) dialog.findViewById(R.id.seekBarR)).getProgress());
        assertEquals(g, ((SeekBar) dialog.findViewById(R.id.seekBarG)).getProgress());
        assertEquals(b, ((SeekBar) dialog.findViewById(R.id.seekBarB)).getProgress());
    }

    // The wallpaper engine, drawing on a 40x40 bitmap.

    final Bitmap screen = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
    /**
     * frames counts lockCanvas calls on the proxy holder; visible is what the engine's isVisible
     * reports.
     */
    int frames;
    boolean visible = true;

    WallpaperServiceGIF.GifEngine engine() {
        // lockCanvas returns a new Canvas on screen and bumps frames; every other SurfaceHolder
        // call returns null.
        final SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SurfaceHolder.class}, (proxy, method, args) -> {
                    if (method.getName().equals("lockCanvas")) {
                        frames++;
                        return new Canvas(screen);
                    }
                    return null;
                });
        WallpaperServiceGIF service = Robolectric.setupService(WallpaperServiceGIF.class);
        // The anonymous subclass supplies the proxy holder and the test's visibility flag, and
        // onCreate is called by hand with that holder.
        WallpaperServiceGIF.GifEngine engine = service.new GifEngine() {
            @Override
            public SurfaceHolder getSurfaceHolder() {
                return holder;
            }

            @Override
            public boolean isVisible() {
                return visible;
            }
        };
        engine.onCreate(holder);
        return engine;
    }

    @Test
    public void engineDrawsTheGifOverTheBackgroundAsScaled() throws Exception {
        Files.write(AppUtils.gifFile(settings).toPath(), gif(20, 10));
        // A red 20x10 GIF stretched over a blue background fills the whole 40x40 screen, so both
        // corners are red.
        prefs.edit().putInt("color_back", 0x0000FF).putBoolean("stretch", true).commit();
        WallpaperServiceGIF.GifEngine engine = engine();

        engine.drawFrame();
        assertEquals(RED, screen.getPixel(0, 0));
        assertEquals(RED, screen.getPixel(39, 39));

        prefs.edit().putBoolean("stretch", false).commit(); // autoscale: 2x, centred vertically
        // Autoscaled, the 20x10 image doubles to 40x20 and is centred at rows 10 to 29, so row 5
        // is blue and row 20 red; the preference change alone redraws.
        assertEquals(BLUE, screen.getPixel(20, 5));
        assertEquals(RED, screen.getPixel(20, 20));

        prefs.edit().putBoolean("autoscale", false).commit(); // unscaled, centred
        // Unscaled and centred, the image spans columns 10 to 29 and rows 15 to 24: (5, 20) is
        // left of it, (20, 12) above it and (20, 20) inside.
        assertEquals(BLUE, screen.getPixel(5, 20));
        assertEquals(BLUE, screen.getPixel(20, 12));
        assertEquals(RED, screen.getPixel(20, 20));
    }

    @Test
    public void engineShowsThePlaceholderUntilAGifIsPicked() throws Exception {
        WallpaperServiceGIF.GifEngine engine = engine();
        engine.drawFrame();
        // Without a GIF file the placeholder background is 0xFFF0F0F0, and at least one pixel of
        // row 20 differs from it, so something is drawn over it.
        assertEquals(0xFFF0F0F0, screen.getPixel(0, 0));
        int dark = 0;
        for (int x = 0; x < 40; x++)
            dark += screen.getPixel(x, 20) == 0xFFF0F0F0 ? 0 : 1;
        assertTrue(dark > 0);

        Files.write(AppUtils.gifFile(settings).toPath(), gif(4, 4));
        // Writing the file and saving file_path triggers a redraw with no drawFrame call, after
        // which the centre pixel is red.
        prefs.edit().putString("file_path", "content://docs/gif/2").commit();
        assertEquals(RED, screen.getPixel(20, 20));
    }

    @Test
    public void aSingleFrameGifIsPreviewedAndDrawn() throws Exception {
        ImageView preview = settings.filePreference.getView(null, settings.getListView()).findViewById(R.id.image_view);
        Uri uri = Uri.parse("content://docs/gif/3");
        // A single-frame GIF, made with frames 1, must still get a preview drawable.
        shadowOf(settings.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(gif(4, 4, 1)));
        settings.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(uri));
        assertNotNull(preview.getDrawable());

        WallpaperServiceGIF.GifEngine engine = engine();
        // Showing and then hiding the engine before drawFrame must not stop a single-frame GIF
        // from being drawn.
        engine.onVisibilityChanged(true);
        engine.onVisibilityChanged(false);
        engine.drawFrame();
        assertEquals(RED, screen.getPixel(20, 20));
    }

    @Test
    public void engineFramesFollowFpsWhileVisibleAndStopWhenHidden() {
        prefs.edit().putString("fps", "10").commit();
        WallpaperServiceGIF.GifEngine engine = engine();
        engine.onVisibilityChanged(true);
        idle();
        // At fps 10, one second of looper time while visible gives 11 lockCanvas calls in total.
        assertEquals(11, frames);

        visible = false;
        engine.onVisibilityChanged(false);
        idle();
        // Once hidden, a further second adds no frames, so the count stays at 11.
        assertEquals(11, frames);
    }
}
