/*
 * Shows a frame of the chosen video and its display name, both read from the URI string persisted
 * under this preference's key. Binding the row stores the view and calls loadThumbnail, which also
 * refreshes the summary. updateSummary can run before binding, as the video settings screen does
 * in onCreate.
 */
package style_7.gifanimationwallpaper_7;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.preference.Preference;
import android.provider.OpenableColumns;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import i.v.AppUtils;

import java.io.IOException;

public class PreferenceImageVideo extends Preference {

    public PreferenceImageVideo(Context context, AttributeSet attrs) {
        super(context, attrs);

        setWidgetLayoutResource(R.layout.preference_image_widget);
    }

    public View rootView;

    @Override
    public void onBindView(View view) {
        super.onBindView(view);

        rootView = view;

        loadThumbnail(getContext());
    }

    public void updateSummary() {
        // A missing key gives an empty string and an empty URI; AppUtils.isUriUsable decides whether
        // the URI is usable.
        Uri uri = Uri.parse(getPersistedString(""));

        if (AppUtils.isUriUsable(getContext(), uri)) {
            final String[] columns = {OpenableColumns.DISPLAY_NAME};

            // The display name is queried through the content resolver. A null cursor or an empty
            // result leaves the summary unchanged.
            Cursor cursor = getContext().getContentResolver().query(uri, columns, null, null, null);

            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        setSummary(cursor.getString(0));
                    }
                } finally {
                    cursor.close();
                }
            }
        }
    }

    public void loadThumbnail(Context context) {
        // Before the row is bound the call does nothing at all, not even the summary update.
        if (rootView != null) {
            Resources resources = context.getResources();
            int dX = resources.getDimensionPixelSize(R.dimen.iv_dx);
            int dY = resources.getDimensionPixelSize(R.dimen.iv_dy);

            Bitmap bitmap = null;

            Uri uri = Uri.parse(getPersistedString(""));

            if (AppUtils.isUriUsable(context, uri)) {

                updateSummary();

                MediaMetadataRetriever mediaMetadata = new MediaMetadataRetriever();
                try {
                    // If setDataSource throws IllegalArgumentException, the image is not replaced,
                    // but the finally block still releases the retriever.
                    mediaMetadata.setDataSource(context, uri);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {

                        // From Android 8.1 this takes the first sync frame at or after 1000
                        // microseconds, scaled to fit dX by dY. Older versions use the embedded
                        // artwork instead, which can be absent and leave bitmap null.
                        bitmap = mediaMetadata.getScaledFrameAtTime(1000, MediaMetadataRetriever.OPTION_NEXT_SYNC, dX, dY);

                    } else {

                        byte[] bytes = mediaMetadata.getEmbeddedPicture();
                        if (bytes != null) {
                            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        }

                    }

                    ((ImageView) rootView.findViewById(R.id.image_view)).setImageBitmap(bitmap);

                } catch (IllegalArgumentException e) {
                    // NOP
                } finally {
                    try {
                        mediaMetadata.release();
                    } catch (IOException e) {
                        // NOP
                    }
                }
            } else {
                ((ImageView) rootView.findViewById(R.id.image_view)).setImageBitmap(bitmap);
                // An unusable URI clears the image and blanks the summary.
                setSummary("");
            }
        }
    }
}
