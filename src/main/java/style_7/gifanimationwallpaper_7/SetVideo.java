/*
 * Lets the user pick a video, previews it, and on confirm saves it as the wallpaper source. The
 * select button opens the system document picker; onActivityResult accepts a result only if it
 * carries a read grant, then marks it picked and previews it through loadVideo. The ok button
 * makes the read grant persist, releases the grants held for other URIs, and stores the URI under
 * "file_path", the key the video wallpaper engine listens for. selectedUri and videoSelected
 * survive rotation through the saved instance state.
 */
package style_7.gifanimationwallpaper_7;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.UriPermission;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import f.b.b.c.e.n.Ads;

import i.v.AppUtils;

import java.util.List;

public class SetVideo extends Activity {

    /**
     * The URI being previewed: the saved one at first launch, then the latest pick; it is what ok
     * saves.
     */
    public Uri selectedUri;

    public VideoView videoView;

    /**
     * True only after a pick in this activity (or one restored from saved state).
     */
    public boolean videoSelected;

    public void loadVideo(Uri uri) {
        // A URI the picker just returned is taken as a video without asking AppUtils.isUriUsable
        // again.
        boolean isVideo = videoSelected || AppUtils.isUriUsable(this, uri);
        if (isVideo) {
            videoView.setVideoURI(uri);
            // The listener runs once the video is ready; seekTo takes milliseconds, so the preview
            // shows the frame half a second in.
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    videoView.seekTo(500);
                    videoView.invalidate();
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or an empty result is ignored and keeps the current preview.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            int takeFlags = data.getFlags();
            // Without a read grant on the returned intent the URI could not be opened, so it is
            // refused.
            if ((takeFlags & Intent.FLAG_GRANT_READ_URI_PERMISSION) == 0) {
                Toast.makeText(this, "Error!", Toast.LENGTH_SHORT).show();
            } else {
                selectedUri = data.getData();
                videoSelected = true;
                loadVideo(selectedUri);
            }
        }
    }

    public void onClick(View v) {
        int resId = v.getId();
        if (resId == R.id.ok) {
            // With nothing picked or loaded, ok does nothing and the activity stays open.
            if (selectedUri != null) {
                ContentResolver contentResolver = getContentResolver();

                List<UriPermission> persistedUriPermissions = contentResolver.getPersistedUriPermissions();
                boolean isSelectedUriAdded = false;

                // Scans the grants that already persist so an existing grant is not taken a second
                // time.
                for (UriPermission permission : persistedUriPermissions) {
                    if (selectedUri.equals(permission.getUri())) {
                        isSelectedUriAdded = true;
                    }
                }
                if (!isSelectedUriAdded) {
                    try {
                        // Makes the read grant outlive this activity so the wallpaper service can
                        // open the URI later; the picker's persistable flag is needed for this to
                        // succeed.
                        contentResolver.takePersistableUriPermission(
                            selectedUri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        );
                    } catch (SecurityException e) {
                        Toast.makeText(this, "Error!", Toast.LENGTH_SHORT).show();
                        // Returning here leaves the old preference and old grants untouched.
                        return;
                    }
                }

                // The list was read before the new grant was taken, so this releases the read
                // grant of every other URI persisted earlier.
                for (UriPermission permission : persistedUriPermissions) {
                    if (!selectedUri.equals(permission.getUri())) {
                        contentResolver.releasePersistableUriPermission(
                            permission.getUri(),
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        );
                    }
                }

                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
                // Writing this key triggers onSharedPreferenceChanged in both wallpaper engines,
                // which reload their media.
                editor.putString("file_path", selectedUri.toString());
                editor.apply();

                setResult(Activity.RESULT_OK, new Intent());
                Ads.showInterstitial(this);

                finish();
            }
        } else if (resId == R.id.select) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            // The persistable flag lets onClick make the returned grant permanent.
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setType("video/*");
            // onActivityResult does not check this request code.
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_video);

        videoView = (VideoView) findViewById(R.id.video_view);

        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);

        if (savedInstanceState == null) {
            // With nothing stored this parses "", and loadVideo then depends on AppUtils.isUriUsable
            // rejecting it.
            String filePath = PreferenceManager.getDefaultSharedPreferences(this).getString("file_path", "");
            selectedUri = Uri.parse(filePath);
        } else {
            // Restores the unsaved pick so a rotation keeps the preview and skips the
            // AppUtils.isUriUsable check.
            selectedUri = Uri.parse(savedInstanceState.getString("file_path"));
            videoSelected = savedInstanceState.getBoolean("is_video_selected");
        }
        loadVideo(selectedUri);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("is_video_selected", videoSelected);
        // A missing URI is stored as "" so the restore path in onCreate always has a string to
        // parse.
        outState.putString("file_path", selectedUri == null ? "" : selectedUri.toString());
    }
}
