/*
 * Stores one color as an int, shows it as a swatch in the row's widget and edits it through
 * ColorPickerDialog. The swatch is painted at bind time. setColor both persists the picked value
 * and repaints the swatch, so it needs the row view to have been bound first.
 */
package style_7.gifanimationwallpaper_7;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.wallpaper.settings.ColorPickerDialog;

public class PreferenceColor extends Preference {

    public PreferenceColor(final Context context, AttributeSet attrs) {
        super(context, attrs);

        setWidgetLayoutResource(R.layout.preference_color_widget);

        setOnPreferenceClickListener(
                new OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {

                        final ColorPickerDialog dialog = new ColorPickerDialog(
                                context,
                                getColor(),
                                getTitle().toString()
                        );

                        dialog.dialogBuilder.setPositiveButton(android.R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        setColor(dialog.currentColor());
                                    }
                                });

                        dialog.dialogBuilder.show();

                        // Returns false after showing the dialog; the value changes only when the
                        // dialog's OK button is pressed.
                        return false;
                    }
                });
    }

    public View colorView;

    public int getColor() {

        return getPersistedInt(0);
    }

    public void setColor(int color) {

        // Alpha is forced to 0xff when painting, so 0x00ff0000 and 0xffff0000 both show opaque
        // red, while the stored int keeps its own alpha.
        persistInt(color);

        ((LinearLayout) colorView.findViewById(R.id.color))
                .setBackgroundColor(color | 0xff000000);
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);

        colorView = view;

        {
            int color = getPersistedInt(0);
            // Writes back the value just read, so a missing key gets 0 stored at bind time.
            persistInt(color);

            ((LinearLayout) colorView.findViewById(R.id.color))
                    .setBackgroundColor(
                            color | 0xff000000
                    );
        }
    }

    @Override
    public Object onGetDefaultValue(TypedArray a, int index) {
        return a.getInteger(index, 0);
    }

    @Override
    public void onSetInitialValue(boolean restoreValue, Object defaultValue) {

        // When restoreValue is true nothing is written, because getColor and onBindView read the
        // stored value when they need it.
        if (!restoreValue) {
            persistInt((Integer) defaultValue);
        }
    }
}
