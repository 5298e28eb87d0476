/*
 * Admob interstitial load callback. On success it publishes the ad in the static
 * AppUtils.admobInterstitial. It then registers an AdBridgeCallback on the ad's remote content, so
 * the next interstitial is requested later. Load failures are ignored.
 */
package app.wallpaper.settings;

import android.content.Context;
import android.os.RemoteException;

import f.b.b.c.a.c0.a.k0;
import f.b.b.c.a.c0.a.s;
import f.b.b.c.a.l;
import f.b.b.c.h.a.ue0;
import f.b.b.c.h.a.v10;

/**
 * Load callback whose success path stores the loaded ad in i.v.AppUtils.admobInterstitial and
 * attaches an AdBridgeCallback.
 */
public final class RemoteAdLoader extends f.b.b.c.a.d0.b {
   public final Context context;

   public RemoteAdLoader(Context context) {
      this.context = context;
   }

   @Override
   public void a(l error) {
   }

   @Override
   public void a(Object ad) {
      // The ad is published before the null check below, so a null ad is stored and then raises a
      // NullPointerException.
      i.v.AppUtils.admobInterstitial = (f.b.b.c.a.d0.a) ad;
      AdBridgeCallback callback = new AdBridgeCallback(this);
      v10 loadedAd = (v10) ad;
      if (loadedAd == null) {
         throw null;
      } else {
         try {
            k0 content = loadedAd.c;
            // The callback is attached only when the remote content field is set.
            if (content != null) {
               content.a(new s(callback));
            }
         } catch (RemoteException e) {
            // A failed remote call is logged and swallowed, leaving the ad stored but without the
            // callback.
            ue0.d("#007 Could not call remote method.", e);
         }
      }
   }
}
