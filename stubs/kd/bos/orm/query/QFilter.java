// Stand-in for the host platform (kd.bos), written for this library: a query condition over a field path, joined with others by and/or
// (and binds tighter than or). A path walks references and entries; an entry path matches when
// any row matches. Values compare leniently: numbers by value, true/"1" and false/"0" alike,
// dates by instant, a reference by its pk.
package kd.bos.orm.query;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;

/**
 * Only the four QCP operators are accepted, and the constructor throws IllegalArgumentException
 * for any other. matches first tests this filter's own condition, then folds the nested filters
 * from left to right. It keeps a running AND group and ORs that group into the result whenever an
 * OR link starts a new group, so a and b or c is read as (a and b) or c. With not equals or not
 * in, a path matches when at least one value it reaches differs from every expected value, so a
 * path that reaches no values never matches.
 */
public class QFilter implements Serializable {

    private final String property;
    private final String cp;
    private final Object value;
    private final List<Object[]> nests = new ArrayList<>();

    public QFilter(String property, String cp, Object value) {
        this.property = property.trim();
        this.cp = cp.trim().toLowerCase();
        this.value = value;
        if (!Arrays.asList(QCP.equals, QCP.not_equals, QCP.in, QCP.not_in).contains(this.cp)) {
            throw new IllegalArgumentException("Unsupported compare operator: " + cp);
        }
    }

    public QFilter and(String property, String cp, Object value) {
        return and(new QFilter(property, cp, value));
    }

    public QFilter and(QFilter filter) {
        if (filter != null) {
            nests.add(new Object[]{"AND", filter});
        }
        return this;
    }

    public QFilter or(QFilter filter) {
        if (filter != null) {
            nests.add(new Object[]{"OR", filter});
        }
        return this;
    }

    public QFilter[] toArray() {
        return new QFilter[]{this};
    }

    // shared by the stand-ins
    public boolean matches(DynamicObject row) {
        boolean result = false;
        boolean group = matchesSelf(row);
        for (Object[] nest : nests) {
            boolean next = ((QFilter) nest[1]).matches(row);
            if ("AND".equals(nest[0])) {
                group = group && next;
            } else {
                result = result || group;
                group = next;
            }
        }
        return result || group;
    }

    private boolean matchesSelf(DynamicObject row) {
        List<Object> expected = QCP.in.equals(cp) || QCP.not_in.equals(cp) ? asList(value) : Collections.singletonList(value);
        for (Object actual : valuesOf(row, property)) {
            boolean found = false;
            for (Object one : expected) {
                found = found || same(actual, one);
            }
            if (found == (QCP.equals.equals(cp) || QCP.in.equals(cp))) {
                return true;
            }
        }
        return false;
    }

    // shared by the stand-ins: the values a dotted path reaches from the row
    public static List<Object> valuesOf(DynamicObject row, String path) {
        List<Object> current = Collections.singletonList(row);
        for (String segment : path.split("\\.")) {
            List<Object> next = new ArrayList<>();
            for (Object object : current) {
                Object value = object instanceof DynamicObject ? ((DynamicObject) object).get(segment.trim()) : null;
                if (value instanceof DynamicObjectCollection) {
                    next.addAll((DynamicObjectCollection) value);
                } else {
                    next.add(value);
                }
            }
            current = next;
        }
        return current;
    }

    // shared by the stand-ins: lenient equality of a stored value and a filter value
    public static boolean same(Object a, Object b) {
        a = a instanceof DynamicObject ? ((DynamicObject) a).getPkValue() : a;
        b = b instanceof DynamicObject ? ((DynamicObject) b).getPkValue() : b;
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Boolean || b instanceof Boolean) {
            Boolean x = toBoolean(a), y = toBoolean(b);
            return x != null && x.equals(y);
        }
        if (a instanceof Date && b instanceof Date) {
            return ((Date) a).getTime() == ((Date) b).getTime();
        }
        BigDecimal x = toNumber(a), y = toNumber(b);
        if ((a instanceof Number || b instanceof Number) && x != null && y != null) {
            return x.compareTo(y) == 0;
        }
        return a.equals(b) || a.toString().equals(b.toString());
    }

    private static Boolean toBoolean(Object o) {
        if (o instanceof Boolean) {
            return (Boolean) o;
        }
        String text = o.toString();
        if ("1".equals(text) || "true".equalsIgnoreCase(text)) {
            return Boolean.TRUE;
        }
        return "0".equals(text) || "false".equalsIgnoreCase(text) ? Boolean.FALSE : null;
    }

    private static BigDecimal toNumber(Object o) {
        try {
            return new BigDecimal(o.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static List<Object> asList(Object value) {
        if (value instanceof Collection) {
            return new ArrayList<>((Collection<?>) value);
        }
        if (value != null && value.getClass().isArray()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < java.lang.reflect.Array.getLength(value); i++) {
                list.add(java.lang.reflect.Array.get(value, i));
            }
            return list;
        }
        return Collections.singletonList(value);
    }

    @Override
    public String toString() {
        Object shown = value instanceof String ? "'" + value + "'" : asList(value).size() == 1 && !(value instanceof Collection) ? value : asList(value);
        StringBuilder text = new StringBuilder(property + " " + cp + " " + shown);
        for (Object[] nest : nests) {
            text.append(' ').append(nest[0]).append(" (").append(nest[1]).append(')');
        }
        return text.toString();
    }
}
