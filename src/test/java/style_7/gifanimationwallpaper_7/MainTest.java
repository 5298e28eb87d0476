package style_7.gifanimationwallpaper_7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Test
    public void appStartsOnMainWithItsOkButton() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();

        assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationMy);
        Button ok = main.findViewById(R.id.ok);
        assertTrue(ok.isShown());
        assertEquals("OK", ok.getText().toString());
    }
}
