// Stand-in for the host platform (kd.bos), written for this library: the data types of the algo engine, converting values for real.
package kd.bos.algo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DataType {

    public static final DataType BooleanType = new DataType("Boolean");
    public static final DataType StringType = new DataType("String");
    public static final DataType IntegerType = new DataType("Integer");
    public static final DataType LongType = new DataType("Long");
    public static final DataType DoubleType = new DataType("Double");
    public static final DataType BigDecimalType = new DataType("BigDecimal");
    public static final DataType DateType = new DataType("Date");
    public static final DataType TimestampType = new DataType("Timestamp");

    private final String name;

    private DataType(String name) {
        this.name = name;
    }

    public static Object convertValue(DataType type, Object value) {
        if (value == null) {
            return null;
        }
        String text = value.toString().trim();
        if (type == StringType) {
            return value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : value.toString();
        } else if (type == BooleanType) {
            if (value instanceof Boolean) {
                return value;
            }
            if (value instanceof Number) {
                return ((Number) value).intValue() != 0;
            }
            if ("1".equals(text) || "true".equalsIgnoreCase(text)) {
                return Boolean.TRUE;
            }
            if ("0".equals(text) || "false".equalsIgnoreCase(text) || text.isEmpty()) {
                return Boolean.FALSE;
            }
        } else if (type == IntegerType) {
            return value instanceof Number ? ((Number) value).intValue() : Integer.valueOf(text);
        } else if (type == LongType) {
            return value instanceof Number ? ((Number) value).longValue() : Long.valueOf(text);
        } else if (type == DoubleType) {
            return value instanceof Number ? ((Number) value).doubleValue() : Double.valueOf(text);
        } else if (type == BigDecimalType) {
            return value instanceof BigDecimal ? value : new BigDecimal(text);
        } else if (type == DateType || type == TimestampType) {
            Date date = value instanceof Date ? (Date) value : value instanceof Number ? new Date(((Number) value).longValue()) : parseDate(text);
            return type == TimestampType ? new Timestamp(date.getTime()) : date;
        }
        throw new IllegalArgumentException("Cannot convert " + value + " to " + type);
    }

    private static Date parseDate(String text) {
        try {
            return new SimpleDateFormat(text.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Cannot convert " + text + " to a date", e);
        }
    }

    @Override
    public String toString() {
        return name + "Type";
    }
}
