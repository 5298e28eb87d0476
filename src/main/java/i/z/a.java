package i.z;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Observable property delegate: holds the value directly and lets subclasses veto or react to each
 * write.
 */
public abstract class a<V> implements ReadWriteProperty<Object, V> {

    public V value;

    public a(V value) {
        this.value = value;
    }

    @Override
    public V getValue(Object ref, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return value;
    }

    @Override
    public void setValue(Object ref, KProperty<?> property, V value) {
        Intrinsics.checkNotNullParameter(property, "property");
        V oldValue = this.value;
        // A false from beforeChange leaves the stored value untouched and skips afterChange.
        if (!beforeChange(property, oldValue, value)) {
            return;
        }
        this.value = value;
        // Runs only after the new value is stored, so afterChange sees the committed state.
        afterChange(property, oldValue, value);
    }

    /**
     * Do preCommit operations when property is changing and return whether should change it.
     *
     * @param property property to change
     * @param oldValue old value
     * @param newValue new value
     * @return return <code>true</code> if change is acceptable, otherwise - <code>false</code>
     */
    public boolean beforeChange(KProperty<?> property, V oldValue, V newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Default accepts every change.
        return true;
    }

    /**
     * Do postCommit operations when property has changed.
     *
     * @param property property to change
     * @param oldValue old value
     * @param newValue new value
     */
    public abstract void afterChange(KProperty<?> property, V oldValue, V newValue);
}
