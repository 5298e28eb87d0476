/*
 * Robolectric tests of the Main activity. Its OK button opens the settings of whichever of the two
 * wallpaper services is active, or else a popup offering both. Its menu items set a wallpaper,
 * open the privacy page, rate the app and share it. Each test gets a freshly set-up Main.
 * Wallpaper state and package manager entries are arranged through Robolectric shadows before the
 * click being checked.
 */
package style_7.gifanimationwallpaper_7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.ActivityChooserModel;
import android.widget.Button;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    final Main main = Robolectric.buildActivity(Main.class).setup().get();

    @Test
    public void appStartsOnMainWithItsOkButton() {
        // The running application must be an ApplicationMy, and Main must show an OK button
        // labelled OK.
        assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationMy);
        Button ok = main.findViewById(R.id.ok);
        assertTrue(ok.isShown());
        assertEquals("OK", ok.getText().toString());
    }

    @Test
    public void okOpensTheSettingsOfTheActiveWallpaper() throws Exception {
        // The settings chosen follow the current wallpaper at each click: the GIF service leads to
        // PreferenceActivityGIF, then the video service to PreferenceActivityVideo.
        setWallpaper(WallpaperServiceGIF.class);
        main.findViewById(R.id.ok).performClick();
        assertStarted(PreferenceActivityGIF.class);

        setWallpaper(WallpaperServiceVideo.class);
        main.findViewById(R.id.ok).performClick();
        assertStarted(PreferenceActivityVideo.class);
    }

    void setWallpaper(Class<?> service) throws Exception {
        // setWallpaperComponent needs this permission, so it is granted to the application before
        // the wallpaper is set.
        shadowOf(main.getApplication()).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        WallpaperManager.getInstance(main).setWallpaperComponent(new ComponentName(main, service));
    }

    void assertStarted(Class<?> activity) {
        // Takes the next started activity off the queue and compares its class name, so each call
        // consumes one start.
        assertEquals(activity.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void okWithoutOurWallpaperOffersAPopupOfBothSettings() {
        // With no wallpaper of this app set, OK shows a popup, and each of its gif and video items
        // starts the matching settings activity.
        main.findViewById(R.id.ok).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        ShadowPopupMenu shadow = shadowOf(popup);
        assertTrue(shadow.isShowing());

        shadow.getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.gif));
        assertStarted(PreferenceActivityGIF.class);
        shadow.getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.video));
        assertStarted(PreferenceActivityVideo.class);
    }

    @Test
    public void wallpaperItemsOpenThePreviewElseTheChooserElseAToast() {
        // While no activity handles the preview or chooser action, the wallpaper item falls back
        // to a toast asking to set the wallpaper manually.
        shadowOf(main).clickMenuItem(R.id.video);
        assertEquals("Upps. Set as Wallpaper manually.", ShadowToast.getTextOfLatestToast());

        ComponentName chooser = new ComponentName("android", "Chooser");
        // Registering an activity for ACTION_LIVE_WALLPAPER_CHOOSER makes the gif item start that
        // chooser instead of showing the toast.
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(chooser);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(chooser, filter(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
        shadowOf(main).clickMenuItem(R.id.gif);
        assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());

        ComponentName preview = new ComponentName("android", "Preview");
        // Once the change-live-wallpaper action also resolves, it is used instead of the chooser:
        // the gif item names the GIF service in EXTRA_LIVE_WALLPAPER_COMPONENT, and the video item
        // names the video service.
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(preview);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(preview, filter(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER));
        shadowOf(main).clickMenuItem(R.id.gif);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
        assertEquals(new ComponentName(main, WallpaperServiceGIF.class),
                intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName.class));
        shadowOf(main).clickMenuItem(R.id.video);
        assertEquals(new ComponentName(main, WallpaperServiceVideo.class),
                shadowOf(main).getNextStartedActivity().getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName.class));
    }

    static IntentFilter filter(String action) {
        // Implicit intents passed to startActivity match only filters carrying CATEGORY_DEFAULT,
        // so each registered filter gets that category.
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        return filter;
    }

    @Test
    public void privacyRateAndShareItems() {
        // The privacy item opens the URL string resource with ACTION_VIEW; rate us then opens this
        // package's store page.
        shadowOf(main).clickMenuItem(R.id.privacy_policy);
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(main.getString(R.string.privacy_policy_url), privacy.getDataString());

        shadowOf(main).clickMenuItem(R.id.rate_us);
        assertEquals("market://details?id=style_7.gifanimationwallpaper_7", shadowOf(main).getNextStartedActivity().getDataString());

        // Runs pending main-looper work before the share intent is read from the chooser model.
        shadowOf(Looper.getMainLooper()).idle();
        // The share item's ShareActionProvider hands its intent to this chooser model.
        Intent text = ActivityChooserModel.get(main, "share_history.xml").getIntent();
        assertEquals(Intent.ACTION_SEND, text.getAction());
        // The shared text is a fixed title, a space and the same store URI that rate us opens.
        assertEquals("GIF Animation Wallpaper market://details?id=style_7.gifanimationwallpaper_7",
                text.getStringExtra(Intent.EXTRA_TEXT));
    }
}
