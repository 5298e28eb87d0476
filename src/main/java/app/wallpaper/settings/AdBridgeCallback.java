/*
 * Admob interstitial callback bound to a RemoteAdLoader. Both overrides, whatever the outcome,
 * request the next interstitial through the loader's context.
 */
package app.wallpaper.settings;

import f.b.b.c.a.k;

/**
 * Both callbacks pass the owning loader's context to i.v.AppUtils.loadAdmobInterstitial.
 */
public class AdBridgeCallback extends k {
   public final RemoteAdLoader owner;

   public AdBridgeCallback(RemoteAdLoader owner) {
      this.owner = owner;
   }

   @Override
   public void a() {
      i.v.AppUtils.loadAdmobInterstitial(this.owner.context);
   }

   @Override
   public void a(f.b.b.c.a.a error) {
      i.v.AppUtils.loadAdmobInterstitial(this.owner.context);
   }
}
