/*
 * Orders objects by the Integer each one maps to in the given raw HashMap, smallest first.
 */
package app.decoration;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Objects;

public class StyleOrderComparator implements Comparator {

    public final HashMap order;

    @Override
    public int compare(Object o1, Object o2) {
        // An object missing from the map throws NullPointerException instead of being ordered.
        Integer orderNum1 = (Integer) Objects.requireNonNull(order.get(o1));
        Integer orderNum2 = (Integer) Objects.requireNonNull(order.get(o2));
        return orderNum1.compareTo(orderNum2);
    }

    public StyleOrderComparator(HashMap order) {
        this.order = order;
    }
}
