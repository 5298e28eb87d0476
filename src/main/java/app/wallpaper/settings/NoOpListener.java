/*
 * Admob initialisation-status callback that ignores the status.
 */
package app.wallpaper.settings;

public final class NoOpListener implements f.b.b.c.a.b0.c {
   @Override
   public void a(f.b.b.c.a.b0.b status) {
   }
}
