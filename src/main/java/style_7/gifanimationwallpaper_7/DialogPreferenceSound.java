/*
 * Stores a whole percentage from 0 to 100 under the preference's own key and edits it with a seek
 * bar in a dialog. Binding the dialog view fills seekBar and valueText, the listener keeps the
 * label in step while dragging, and the value is written back only when the dialog closes with the
 * positive button.
 */
package style_7.gifanimationwallpaper_7;

import android.content.Context;
import android.preference.DialogPreference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

public class DialogPreferenceSound extends DialogPreference {

    public DialogPreferenceSound(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The summary is read from default shared preferences at construction, so a missing key
        // shows 0%.
        setSummary("" + PreferenceManager.getDefaultSharedPreferences(context).getInt(getKey(), 0) + "%");
    }

    public SeekBar seekBar;
    public TextView valueText;

    public void updateValueText() {

        valueText.setText("" + seekBar.getProgress() + "%");
    }

    @Override
    public void onBindDialogView(View view) {
        super.onBindDialogView(view);

        valueText = (TextView) view.findViewById(R.id.tv);

        this.seekBar = (SeekBar) view.findViewById(R.id.sb);
        seekBar.setMax(100);
        // The bar starts from the saved value each time the dialog opens, so a cancelled edit
        // reopens at the stored value.
        seekBar.setProgress(getSharedPreferences().getInt(getKey(), 0));
        updateValueText();

        seekBar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {

                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }

                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                        updateValueText();
                    }
                });
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);

        // Cancel leaves both the stored value and the summary unchanged.
        if (positiveResult) {
            getSharedPreferences()
                    .edit()
                    .putInt(getKey(), seekBar.getProgress())
                    .apply();

            setSummary("" + seekBar.getProgress() + "%");
        }
    }
}
