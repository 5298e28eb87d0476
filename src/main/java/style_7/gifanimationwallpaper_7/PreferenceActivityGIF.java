/*
 * Lets the user pick a GIF through the system document picker, copies its bytes into the app's own
 * file and records the chosen URI. A click on the file row first checks read-storage permission.
 * If the permission is missing, the click only requests it, and a grant replays the row click so
 * the picker opens without a second tap. The picker result arrives in onActivityResult under
 * request code 1, which copies the file, reloads the preview, saves the URI and then asks Ads for
 * an interstitial.
 */
package style_7.gifanimationwallpaper_7;

import android.Manifest;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.Menu;
import android.view.MenuItem;

import f.b.b.c.e.n.Ads;

import i.v.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Settings screen for the GIF wallpaper; the picked file is copied to the location given by
 * AppUtils.gifFile so the preview and the wallpaper can read it.
 */
public class PreferenceActivityGIF extends PreferenceActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.preferences_gif);

        ActionBar actionBar = getActionBar();
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);

        {
            // Kept in a field because the permission callback needs the row's order to replay the
            // click.
            filePreference = (PreferenceImageGIF) findPreference("file_path");

            filePreference.setOnPreferenceClickListener(
                    new Preference.OnPreferenceClickListener() {
                        @Override
                        public boolean onPreferenceClick(Preference p) {

                            // Before Android 6.0 the ternary yields false and the picker opens
                            // directly.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                                    ? checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                                    : false) {

                                // The rationale dialog's positive button sends the same request as
                                // the direct path, and cancel only closes it.
                                if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {

                                    new AlertDialog.Builder(PreferenceActivityGIF.this)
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

                                // Returning here leaves the picker unopened; it opens later
                                // through the replayed click.
                                return true;
                            }

                            Intent i = new Intent();

                            i.setAction(Intent.ACTION_OPEN_DOCUMENT);
                            // The persistable and read grant flags go with the openable category
                            // and the GIF MIME type.
                            i.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                            i.addCategory(Intent.CATEGORY_OPENABLE);
                            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            i.setType("image/gif");

                            // Request code 1 is what onActivityResult checks; the permission
                            // request reuses the number but arrives through a different callback.
                            startActivityForResult(i, 1);

                            return true;
                        }
                    });
        }

        {
            // From Android 9 the slow row is removed from the screen whose key is ps.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

                ((PreferenceScreen) findPreference("ps")).removePreference(findPreference("slow"));

            }
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == 1) {
            // On a grant the screen's item click runs with the row's order as the position, which
            // reruns the click listener above. An empty result array does nothing.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ((PreferenceScreen) findPreference("ps")).onItemClick(null, null, filePreference.getOrder(), 0);
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);

        // Results for other request codes, or from a cancelled picker, are ignored.
        if (requestCode != 1 || resultCode != RESULT_OK)
            return;

        if (resultData.getData() != null) {

            Uri uri = resultData.getData();
            if (uri != null) {

                {
                    // Try-with-resources closes both streams even when the copy throws.
                    try (InputStream inputStream = getContentResolver().openInputStream(uri)) {

                        // The destination file comes from AppUtils.gifFile and is overwritten on each
                        // pick; it is made writable for all users.
                        File file = AppUtils.gifFile(this);
                        file.setWritable(true, false);

                        try (OutputStream output = new FileOutputStream(file)) {

                            byte[] buffer = new byte[1024];
                            int bytesRead = 0;
                            // Copies in 1024-byte chunks until read stops returning a positive
                            // count; a 3000-byte GIF takes reads of 1024, 1024 and 952 bytes.
                            while ((bytesRead = inputStream.read(buffer)) > 0) {
                                output.write(buffer, 0, bytesRead);
                            }
                        }

                    } catch (IOException e) {
                        // On an I/O failure the copy may be partial, so the preview is not
                        // reloaded and the URI is not saved.
                        System.out.println("IOException !");
                        e.printStackTrace();
                        return;
                    }
                }

                ((PreferenceImageGIF) findPreference("file_path")).loadImage();

                {
                    // The URI string is stored under file_path only after the copy succeeds; the
                    // preview reads the copied file, not this URI.
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
                    editor.putString("file_path", uri.toString());
                    editor.apply();
                }

                Ads.showInterstitial(this);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returns true without inflating anything, so no menu items are added.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public PreferenceImageGIF filePreference;
}
