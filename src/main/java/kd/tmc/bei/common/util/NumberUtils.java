/*
 * Compares and adds numbers with null handling: equals rounds two BigDecimals before comparing
 * them, and sum adds two boxed numbers of the same class.
 */
package kd.tmc.bei.common.util;

import java.math.BigDecimal;

import kd.bos.dataentity.resource.ResManager;

/**
 * 数值类型判断操作类
 */
public class NumberUtils {

    /**
     * A null argument gives false, even when both are null. Both values are rounded half-up to six
     * places and compared by value. So 1.0000004 and 1.0000001 match, while 1.0000005 rounds to
     * 1.000001 and does not.
     */
    public static boolean equals(BigDecimal a, BigDecimal b) {
        if (a == null || b == null) {
            return false;
        }
        BigDecimal a_format = a.setScale(6, BigDecimal.ROUND_HALF_UP);
        BigDecimal b_format = b.setScale(6, BigDecimal.ROUND_HALF_UP);
        return a_format.compareTo(b_format) == 0;
    }

    /**
     * A null argument returns the other one unchanged. Classes must match exactly, so Integer plus
     * Long throws. Integer and Long sums wrap on overflow.
     */
    public static Number sum(Number n1, Number n2) {
        if (n1 == null) {
            return n2;
        }
        if (n2 == null) {
            return n1;
        }
        if (!n1.getClass().equals(n2.getClass())) {
            throw new IllegalArgumentException(ResManager.loadKDString("只有相同类型的数据才能进行相加。", "NumberUtils_0", "tmc-bei-common"));
        }

        if (n1 instanceof Integer) {

            return Integer.sum((Integer) n1, (Integer) n2);

        } else if (n1 instanceof Double) {
            return Double.sum((Double) n1, (Double) n2);
        } else if (n1 instanceof BigDecimal) {
            return ((BigDecimal) n1).add((BigDecimal) n2);
        } else if (n1 instanceof Long) {
            return Long.sum((Long) n1, (Long) n2);
        } else if (n1 instanceof Float) {
            return Float.sum((Float) n1, (Float) n2);
        } else {
            throw new IllegalArgumentException(ResManager.loadKDString("非法类型", "NumberUtils_1", "tmc-bei-common"));
        }

    }
}
