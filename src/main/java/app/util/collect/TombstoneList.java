/*
 * Keeps an insertion-ordered list in which null slots are skipped by iteration and are removed
 * only when no iterator is open. Each iterator counts itself in activeIterators when it is created
 * and fixes its end at the list size at that moment, so items added during iteration are not
 * visited. Closing the last open iterator while needsCompaction is set removes every null slot. An
 * iterator closes itself when hasNext or next finds no more items, so a loop that runs to
 * completion releases it without an explicit close().
 */
package app.util.collect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * A list of unique, non-null items. Iterators skip {@code null} slots, and the null slots are
 * removed once the last open iterator is closed while compaction is pending.
 */
public class TombstoneList<E> implements Iterable<E> {
    public final List<E> items;
    public int modCount;
    public int activeIterators;
    public boolean needsCompaction;

    public static Object getItemAt(TombstoneList list, int position) {
        return list.items.get(position);
    }

    public TombstoneList() {
        this.items = new ArrayList<>();
    }

    /**
     * Rejects null and duplicates, with equality decided by equals through a linear contains scan,
     * and returns true only when the item was appended.
     */
    public boolean add(E item) {
        if (item != null) {
            if (this.items.contains(item)) {
                return false;
            }

            this.items.add(item);
            this.modCount++;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public Iterator<E> iterator() {
        return new Itr();
    }

    public interface ElementIterator<E> extends Iterator<E> {
    }

    public class Itr implements TombstoneList.ElementIterator<E> {
        public int cursor;
        public int end;
        public boolean closed;

        Itr() {
            TombstoneList.this.activeIterators++;
            this.end = TombstoneList.this.items.size();
        }

        // Releases this iterator once; the last one to close compacts away null slots.
        public final void close() {
            if (!this.closed) {
                this.closed = true;
                TombstoneList list = TombstoneList.this;
                --list.activeIterators;
                // The scan runs backwards so that removing a slot never shifts indexes still to be
                // checked; for example, [a, null, b, null] loses index 3 and then index 1, leaving
                // [a, b].
                if (list.activeIterators <= 0 && list.needsCompaction) {
                    list.needsCompaction = false;
                    int index = list.items.size();

                    while (--index >= 0) {
                        if (list.items.get(index) == null) {
                            list.items.remove(index);
                        }
                    }
                }
            }
        }

        @Override
        public boolean hasNext() {
            int cursor = this.cursor;

            // Scans ahead past null slots without moving the cursor, so repeated hasNext calls are
            // idempotent.
            for (; cursor < this.end && TombstoneList.getItemAt(TombstoneList.this, cursor) == null; ++cursor) {
            }

            if (cursor < this.end) {
                return true;
            } else {
                this.close();
                return false;
            }
        }

        @Override
        public E next() {
            int next;
            // Skips null slots. For example, with cursor 0, items [null, x] and end 2, next stops
            // at index 1, sets the cursor to 2 and returns x.
            for (next = this.cursor; next < this.end && TombstoneList.getItemAt(TombstoneList.this, next) == null; ++next) {
                ++this.cursor;
            }

            if (next >= this.end) {
                this.close();
                throw new NoSuchElementException();
            } else {
                this.cursor = next + 1;
                return (E) TombstoneList.getItemAt(TombstoneList.this, next);
            }
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }
}
