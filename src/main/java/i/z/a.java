package i.z;

import i.c0.g_2;
import i.y.c.l;

/**
 * Observable property delegate: holds the value directly and lets subclasses veto or react to each
 * write.
 */
public abstract class a<V> implements b<Object, V> {

    public V value;

    public a(V value) {
        this.value = value;
    }

    @Override
    public V getValue(Object ref, g_2<?> property) {
        l.c(property, "property");
        return value;
    }

    @Override
    public void setValue(Object ref, g_2<?> property, V value) {
        l.c(property, "property");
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
    public boolean beforeChange(g_2<?> property, V oldValue, V newValue) {
        l.c(property, "property");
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
    public abstract void afterChange(g_2<?> property, V oldValue, V newValue);
}
