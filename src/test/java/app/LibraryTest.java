/*
 * Robolectric tests for three library pieces. The first is TombstoneList, covering uniqueness,
 * null-skipping iteration and deferred compaction. The second is a property-delegate base class,
 * checking its accept-then-notify write order. The third is a dependency graph whose components
 * are built by reflection. Each test builds its own objects, so no state passes between tests, and
 * the helper all only drains an iterator so its output can be compared in one assertion.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.renderscript.RenderScript;
import android.view.ContextThemeWrapper;

import app.di.AppComponent;
import app.kit.ui.time.TimeSource;
import app.kit.ui.view.ActivityModule;
import app.kit.ui.view.AppModule;
import app.kit.ui.view.DataModule;
import app.kit.ui.view.tracking.event.Tracker;
import app.util.collect.TombstoneList;

import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KProperty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    /**
     * Collects every element until hasNext is false; it never calls remove, so the iterator's own
     * rules decide what is seen.
     */
    static List<String> all(Iterator<String> iterator) {
        List<String> seen = new ArrayList<>();
        while (iterator.hasNext())
            seen.add(iterator.next());
        return seen;
    }

    @Test
    public void tombstoneListKeepsItemsUniqueAndNonNull() {
        TombstoneList<String> list = new TombstoneList<>();
        assertTrue(list.add("a"));
        // A second add of an equal item returns false and keeps one copy, and a null add also
        // returns false, so items ends as just "a".
        assertFalse(list.add("a"));
        assertFalse(list.add(null));
        assertEquals(Arrays.asList("a"), list.items);
    }

    @Test
    public void tombstoneIterationSkipsNullsSeesOnlyItsStartAndCompactsOnLastClose() {
        TombstoneList<String> list = new TombstoneList<>();
        list.add("a");
        list.add("b");
        list.add("c");
        // Writes a null into the middle slot and sets the compaction flag directly, giving a,
        // null, c with compaction pending and no removal call involved.
        list.items.set(1, null);
        list.needsCompaction = true;

        TombstoneList<String>.Itr first = (TombstoneList<String>.Itr) list.iterator();
        Iterator<String> second = list.iterator();
        // d is added after both iterators exist; second must still yield only a and c, skipping
        // the null and not seeing d, as the test name requires.
        list.add("d");
        assertEquals(Arrays.asList("a", "c"), all(second));
        // Draining second ends it, yet the list still holds four slots (a, null, c, d), so
        // compaction waits while any iterator remains open.
        assertEquals(4, list.items.size()); // the first iterator is still open
        // Closing first twice must count only once: activeIterators ends at 0, not -1, and the
        // single compaction drops the null, leaving a, c, d.
        first.close();
        first.close();
        assertEquals(Arrays.asList("a", "c", "d"), list.items);
        assertEquals(0, list.activeIterators);
        assertFalse(list.needsCompaction);
    }

    @Test
    public void tombstoneIteratorErrors() {
        TombstoneList<String> list = new TombstoneList<>();
        Iterator<String> iterator = list.iterator();
        try {
            // On an empty list next throws NoSuchElementException, and activeIterators is already
            // back to 0, so a failed iterator leaves no open count behind.
            iterator.next();
            fail();
        } catch (NoSuchElementException expected) {
            assertEquals(0, list.activeIterators);
        }
        try {
            // remove is not supported and must throw UnsupportedOperationException.
            iterator.remove();
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    /**
     * Records each afterChange as old>new plus the value already stored, and refuses writes from
     * beforeChange whenever accept is false.
     */
    static class Observed extends i.z.a<String> {
        boolean accept = true;
        final List<String> changes = new ArrayList<>();

        Observed() {
            super("first");
        }

        @Override
        public boolean beforeChange(KProperty<?> property, String oldValue, String newValue) {
            return accept;
        }

        @Override
        public void afterChange(KProperty<?> property, String oldValue, String newValue) {
            changes.add(oldValue + ">" + newValue + " stored " + value);
        }
    }

    @Test
    public void propertyDelegateStoresAcceptedWritesThenReportsThem() {
        // Java has no property-reference syntax, so a Kotlin PropertyReference0Impl is built by
        // hand; here it is only passed to getValue and setValue.
        KProperty<?> property = new PropertyReference0Impl(Observed.class, "value", "getValue()Ljava/lang/String;", 0);
        Observed observed = new Observed();
        observed.setValue(null, property, "second");
        assertEquals("second", observed.getValue(null, property));
        // The record "stored second" shows the new value is already in value when afterChange
        // runs, so the check comes before the store and the report after it.
        assertEquals(Arrays.asList("first>second stored second"), observed.changes);

        observed.accept = false;
        // With accept false the write of third is refused: value stays second and no second change
        // is recorded.
        observed.setValue(null, property, "third");
        assertEquals("second", observed.getValue(null, property));
        assertEquals(1, observed.changes.size());

        try {
            // A null property is refused with a NullPointerException whose message names the
            // property parameter.
            observed.getValue(null, null);
            fail();
        } catch (NullPointerException expected) {
            assertTrue(expected.getMessage().contains("property"));
        }
    }

    @Test
    public void graphProvidesTrackerAndRenderScriptAndRefusesANullProduct() {
        Context context = RuntimeEnvironment.getApplication();
        // Both components are built by reflection, with each argument paired with its declared
        // parameter type so the exact constructor is matched.
        AppComponent app = ReflectionHelpers.callConstructor(AppComponent.class,
                ClassParameter.from(AppModule.class, new AppModule()), ClassParameter.from(Context.class, context));
        AppComponent.ActivityComponentImpl activity = ReflectionHelpers.callConstructor(AppComponent.ActivityComponentImpl.class,
                ClassParameter.from(AppComponent.class, app),
                ClassParameter.from(ActivityModule.class, new ActivityModule()),
                ClassParameter.from(ContextThemeWrapper.class, new ContextThemeWrapper(context, 0)),
                ClassParameter.from(Integer.class, 1),
                ClassParameter.from(DataModule.class, new DataModule()));

        TimeSource time = new TimeSource();
        // The provider must hand the very TimeSource its supplier returns to the Tracker it
        // builds, checked by identity rather than equality.
        Tracker tracker = (Tracker) new app.di.TrackerProvider(() -> time).get();
        assertSame(time, tracker.timeSource);
        assertNotNull(activity.trackerProvider.get().timeSource);
        // Under Robolectric the RenderScript provider must still yield a real RenderScript, and
        // the surface cache must not be null.
        assertTrue(activity.renderScriptProvider.get() instanceof RenderScript);
        assertNotNull(activity.getSurfaceCache());

        // getRenderer must fail with a NullPointerException whose message mentions null rather
        // than return a null renderer.
        try {
            activity.getRenderer(); // the activity module holds no presenter
            fail();
        } catch (NullPointerException expected) {
            assertTrue(expected.getMessage().contains("null"));
        }
    }
}
