/*
 * The row keeps its bound view so that loadImage can run again later, as the GIF settings screen
 * does after copying a new file. Each call reloads the preview from disk.
 */
package style_7.gifanimationwallpaper_7;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import i.v.AppUtils;

import java.io.File;

/**
 * Preference row showing an animated preview of the GIF file at the location given by
 * AppUtils.gifFile.
 */
public class PreferenceImageGIF extends Preference {

    public PreferenceImageGIF(Context context, AttributeSet attrs) {
        super(context, attrs);

        setWidgetLayoutResource(R.layout.preference_image_widget);
    }

    public View rootView;

    @Override
    public void onBindView(View view) {
        super.onBindView(view);

        rootView = view;

        loadImage();
    }

    public void loadImage() {

        // The try covers every step. A decode failure, or a call before binding while rootView is
        // still null, leaves the preview as it was.
        try {
            File f = AppUtils.gifFile(getContext());
            // When the file is missing the image keeps what it showed. Clearing with Uri.EMPTY
            // first makes setImageURI reload even when the path is unchanged.
            if (f.exists()) {

                ((ImageView) rootView.findViewById(R.id.image_view)).setImageURI(Uri.EMPTY);

                // From Android 9 the file is decoded with ImageDecoder so the GIF animates; older
                // versions show it through setImageURI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

                    // A still image decodes to a plain drawable, which is shown but not started.
                    Drawable animation = ImageDecoder.decodeDrawable(ImageDecoder.createSource(f));
                    if (animation instanceof AnimatedImageDrawable) {
                        ((AnimatedImageDrawable) animation).start();
                    }

                    ((ImageView) rootView.findViewById(R.id.image_view)).setImageDrawable(animation);

                } else {
                    ((ImageView) rootView.findViewById(R.id.image_view)).setImageURI(Uri.fromFile(f));
                }
            }
        } catch (Exception e) {
            // NOP
        }
    }
}
