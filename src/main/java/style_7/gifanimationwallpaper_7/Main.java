/*
 * Launcher activity that loads two banner ads, puts share, privacy and rate entries in its options
 * menu, and opens the system live-wallpaper picker for either the GIF or the video service. A
 * click on the ok view opens the settings screen of whichever of the two services is the current
 * wallpaper. When neither is active, a popup menu asks which one to configure. Every click also
 * asks Ads for an interstitial.
 */
package style_7.gifanimationwallpaper_7;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.ShareActionProvider;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.yandex.mobile.ads.banner.BannerAdView;

import f.b.b.c.e.n.Ads;

import i.v.AppUtils;

public class Main extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main);

        Ads.loadBanners((AdView) findViewById(R.id.admob_view), (BannerAdView) findViewById(R.id.yandex_view));
    }

    /**
     * @param wallpaper - 0: GIF, 1: video
     */
    public void launchWallpaper(int wallpaper) {
        // Asks the system to preview one named wallpaper component. When no activity handles that,
        // it falls back to the general live-wallpaper chooser, and when that is missing too it
        // only shows a toast.
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        if (intent.resolveActivity(getPackageManager()) != null) {
            // Any value other than 0 selects the video service, so launchWallpaper(1) and
            // launchWallpaper(7) both open WallpaperServiceVideo.
            intent.putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(Main.this, wallpaper == 0 ? WallpaperServiceGIF.class : WallpaperServiceVideo.class
                    ));
            startActivity(intent);
        } else {
            Intent intent2 = new Intent();
            intent2.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
            if (intent2.resolveActivity(getPackageManager()) != null)
                startActivity(intent2);
            else
                Toast.makeText(this, "Upps. Set as Wallpaper manually.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    public void onClick(final View v) {
        // Only the ok view opens settings; Ads.showInterstitial below runs for every click, whichever
        // view it came from.
        if (v.getId() == R.id.ok) {

            // getWallpaperInfo returns null while a static image wallpaper is set, which sends
            // control to the popup branch.
            WallpaperInfo wi = WallpaperManager.getInstance(this).getWallpaperInfo();

            // The service name is compared with the package name plus the class name; for package
            // p, the GIF service matches only as p.WallpaperServiceGIF.
            if (wi != null && wi.getServiceName().equals(getPackageName() + ".WallpaperServiceGIF")) {

                Intent intent = new Intent(this, PreferenceActivityGIF.class);
                startActivity(intent);

            } else
            if (wi != null && wi.getServiceName().equals(getPackageName() + ".WallpaperServiceVideo")) {

                Intent intent = new Intent(this, PreferenceActivityVideo.class);
                startActivity(intent);

            } else {
                PopupMenu popupMenu = new PopupMenu(this, v);
                popupMenu.getMenuInflater().inflate(R.menu.popup, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(
                        new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {

                                // Any menu item other than gif opens the video settings.
                                startActivity(item.getItemId() == R.id.gif
                                        ? new Intent(Main.this, PreferenceActivityGIF.class)
                                        : new Intent(Main.this, PreferenceActivityVideo.class)
                                );

                                return true;
                            }
                        });
                popupMenu.show();
            }
        }

        Ads.showInterstitial(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The share item's provider gets a plain-text intent made of the app name, a space and the
        // store link from AppUtils.storeUri.
        getMenuInflater().inflate(R.menu.main, menu);

        ((ShareActionProvider) menu.findItem(R.id.share).getActionProvider())
                .setShareIntent(
                        new Intent(Intent.ACTION_SEND).setType("text/plain")
                                .putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " " + AppUtils.storeUri(this))
                );

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.gif:
                launchWallpaper(0);
                break;

            case R.id.video:
                launchWallpaper(1);
                break;

            case R.id.privacy_policy:
                startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(getString(R.string.privacy_policy_url))));
                break;

            case R.id.rate_us:
                startActivity(new Intent(Intent.ACTION_VIEW, AppUtils.storeUri(this)));
                break;
        }

        // Returns true for every item, including ones no case handles, so none of them reaches the
        // superclass handler.
        return true;
    }
}
