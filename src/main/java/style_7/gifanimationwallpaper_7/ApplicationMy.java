package style_7.gifanimationwallpaper_7;

import android.app.Application;

import f.b.b.c.e.n.Ads;

/**
 * Application subclass; its only job is handing the application context to Ads.initialize once at
 * process start.
 */
public class ApplicationMy extends Application {

	@Override
	public void onCreate() {
		super.onCreate();

		Ads.initialize(this);
	}
	
}
