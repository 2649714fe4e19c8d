// Stand-in for the host platform (kd.bos), written for this library: queries over the in-memory store. Rows come back flat, keyed by
// the selected field strings as written (trimmed); a dotted field walks references; a reference
// field gives its pk.
package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.orm.ORM;
import kd.bos.orm.query.QFilter;

/**
 * query, queryOne and queryDataSet all build on flatRows. For every matching stored row, flatRows
 * keeps only the first value each selected path reaches, so a path through an entry gives only the
 * first entry row's value. queryDataSet ignores algoKey and orderBys and keeps store order, unlike
 * the platform, which sorts by orderBys.
 */
public class QueryServiceHelper {

    public static DynamicObjectCollection query(String entityName, String selectFields, QFilter[] filters) {
        List<Map<String, Object>> rows = flatRows(entityName, selectFields, filters);
        DynamicObjectType rowType = new DynamicObjectType(entityName);
        for (String field : fields(selectFields)) {
            rowType.addProperty(field, Object.class);
        }
        DynamicObjectCollection result = new DynamicObjectCollection();
        for (Map<String, Object> values : rows) {
            DynamicObject row = new DynamicObject(rowType);
            values.forEach(row::set);
            result.add(row);
        }
        return result;
    }

    public static DynamicObject queryOne(String entityName, String selectFields, QFilter[] filters) {
        DynamicObjectCollection rows = query(entityName, selectFields, filters);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public static DataSet queryDataSet(String algoKey, String entityName, String selectFields, QFilter[] filters, String orderBys) {
        List<Row> rows = new ArrayList<>();
        for (Map<String, Object> values : flatRows(entityName, selectFields, filters)) {
            rows.add(new Row(values));
        }
        return new DataSet(rows);
    }

    public static boolean exists(String entityName, QFilter[] filters) {
        return !ORM.select(entityName, filters).isEmpty();
    }

    private static List<Map<String, Object>> flatRows(String entityName, String selectFields, QFilter[] filters) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (DynamicObject stored : ORM.select(entityName, filters)) {
            Map<String, Object> values = new LinkedHashMap<>();
            for (String field : fields(selectFields)) {
                List<Object> reached = QFilter.valuesOf(stored, field);
                Object value = reached.isEmpty() ? null : reached.get(0);
                values.put(field, value instanceof DynamicObject ? ((DynamicObject) value).getPkValue() : value);
            }
            result.add(values);
        }
        return result;
    }

    private static List<String> fields(String selectFields) {
        List<String> fields = new ArrayList<>();
        for (String field : selectFields.split(",")) {
            if (!field.trim().isEmpty()) {
                fields.add(field.trim());
            }
        }
        return fields;
    }
}
