// Stand-in for the host platform (kd.bos), written for this library: one row of a DataSet; names ignore case.
package kd.bos.algo;

import java.util.LinkedHashMap;
import java.util.Map;

public class Row {

    private final Map<String, Object> values = new LinkedHashMap<>();

    // shared by the stand-ins
    public Row(Map<String, Object> values) {
        values.forEach((name, value) -> this.values.put(name.toLowerCase(), value));
    }

    public Object get(String name) {
        String key = name.toLowerCase();
        if (!values.containsKey(key)) {
            throw new IllegalArgumentException("No field " + name + " in row " + values.keySet());
        }
        return values.get(key);
    }

    public Long getLong(String name) {
        Object value = get(name);
        return value == null ? null : value instanceof Number ? Long.valueOf(((Number) value).longValue()) : Long.valueOf(value.toString().trim());
    }

    public Integer getInteger(String name) {
        Object value = get(name);
        return value == null ? null : value instanceof Number ? Integer.valueOf(((Number) value).intValue()) : Integer.valueOf(value.toString().trim());
    }

    public String getString(String name) {
        Object value = get(name);
        return value == null ? null : value.toString();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
