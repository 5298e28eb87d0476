/*
 * Builds the video settings screen. A click on the file row checks read-storage permission and
 * then starts SetVideo for a result, and any successful result reloads the row's thumbnail. If the
 * permission is missing, the click only requests it, and a grant replays the row click through the
 * preference screen.
 */
package style_7.gifanimationwallpaper_7;

import android.Manifest;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.view.Menu;
import android.view.MenuItem;

public class PreferenceActivityVideo extends PreferenceActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.preferences_video);

        // updateSummary runs once here, so the row can show the saved file name before its view is
        // bound.
        filePreference = (PreferenceImageVideo) findPreference("file_path");
        filePreference.setOnPreferenceClickListener(
                new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference p) {

                        // Below Android 6.0 the check is skipped and SetVideo starts at once.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                                ? checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                                : false) {

                            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {

                                new AlertDialog.Builder(PreferenceActivityVideo.this)
                                        .setTitle(R.string.app_name)
                                        .setMessage(R.string.rationale)
                                        .setPositiveButton(R.string.open_system_dialog,
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                                                    }
                                                })
                                        .setNegativeButton(android.R.string.cancel, null)
                                        .show();

                            } else {
                                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                            }

                            return true;
                        }

                        // Request code 0 is passed, but onActivityResult does not look at the
                        // code.
                        startActivityForResult(
                                new Intent(getApplicationContext(), SetVideo.class)
                                , 0
                        );

                        // The listener returns false after starting SetVideo, so the click is
                        // reported as not handled.
                        return false;
                    }
                });

        filePreference.updateSummary();

        ActionBar actionBar = getActionBar();
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);
    }

    public PreferenceImageVideo filePreference;

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == 1) {
            // Only the first grant result is read. A grant invokes the screen's item click with
            // the row's order as the position, which reruns the listener above without a second
            // tap.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ((PreferenceScreen) findPreference("ps")).onItemClick(null, null, filePreference.getOrder(), 0);
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any RESULT_OK reloads the thumbnail and, through it, the summary from the URI now
        // persisted under file_path.
        if (resultCode == RESULT_OK)
            ((PreferenceImageVideo) findPreference("file_path")).loadThumbnail(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                // The up arrow enabled in onCreate lands here and simply finishes the screen.
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
