package style_7.gifanimationwallpaper_7;

import android.content.Context;
import android.os.Handler;
import android.os.UserHandle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * A fix for the host, not project code: Robolectric's package manager does not take package
 * monitor callbacks, which ShareActionProvider's chooser model registers; here it registers
 * nothing.
 */
@Implements(className = "com.android.internal.content.PackageMonitor", isInAndroidSdk = false)
public class ShadowPackageMonitor {

    /**
     * Does nothing, so the chooser model's registration succeeds under Robolectric and no package
     * change is ever reported back.
     */
    @Implementation
    protected void register(Context context, UserHandle user, Handler handler) {
    }
}
