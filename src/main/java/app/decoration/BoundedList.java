/*
 * A LinkedList that drops items from the head after each add(E), oldest first, until at most
 * capacity remain.
 */
package app.decoration;

import java.util.LinkedList;

public class BoundedList<E> extends LinkedList<E> {
    public int capacity;

    public BoundedList(int n) {
        capacity = n;
    }

    @Override
    public boolean add(E e) {
        super.add(e);
        while (size() > capacity) {
            remove();
        }
        return true;
    }
}
