package app.decoration;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Objects;

public class StyleOrderComparator implements Comparator {

    public final HashMap order;

    @Override
    public int compare(Object o1, Object o2) {
        Object v1 = order.get((TextStyle)o1);
        Objects.requireNonNull(v1);
        Integer orderNum1 = (Integer) v1;
        Object v2 = order.get((TextStyle)o2);
        Objects.requireNonNull(v2);
        Integer orderNum2 = (Integer)v2;
        return (orderNum1.compareTo(orderNum2));
    }

    public StyleOrderComparator(HashMap order) {
        this.order = order;
    }
}
