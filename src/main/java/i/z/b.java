package i.z;

import i.c0.g_2;

/**
 * Read/write property delegate.
 */

public interface b<R, T> {

    /**
     * Returns the current value of the delegated property for the given receiver.
     */
    T getValue(R ref, g_2<?> property);

    void setValue(R ref, g_2<?> property, T value);

}
