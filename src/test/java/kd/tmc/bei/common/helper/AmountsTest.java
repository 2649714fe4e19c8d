/*
 * Checks amount encoding and decoding, grouped formatting at a given scale, six-decimal
 * comparison, and the same-type-only sum in NumberUtils.
 */
package kd.tmc.bei.common.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.jupiter.api.Test;

import kd.tmc.bei.common.util.NumberUtils;

class AmountsTest {

    /**
     * The encoded form is not the plain number, and decoding truncates to six decimals: 12.3456789
     * gives 12.345678, not 12.345679. -3.1 comes back padded to -3.100000.
     */
    @Test
    void encodedAmountDecodesToItsSixDecimalTruncation() {
        String encoded = AmountHelper.encodeAmount(new BigDecimal("12.3456789"));
        assertNotEquals("12.345678", encoded);
        assertEquals(new BigDecimal("12.345678"), AmountHelper.decodeAmount(encoded));
        assertEquals(new BigDecimal("-3.100000"), AmountHelper.decodeAmount(AmountHelper.encodeAmount(new BigDecimal("-3.1"))));
    }

    /**
     * Plain Base64 of the digits also decodes, null or blank text gives ZERO, and text that is not
     * Base64 throws IllegalArgumentException.
     */
    @Test
    void decodeReadsPlainBase64AndEmptyText() {
        String plain = Base64.getEncoder().encodeToString("88.50".getBytes(StandardCharsets.UTF_8));
        assertEquals(new BigDecimal("88.50"), AmountHelper.decodeAmount(plain));
        assertEquals(BigDecimal.ZERO, AmountHelper.decodeAmount(null));
        assertEquals(BigDecimal.ZERO, AmountHelper.decodeAmount("  "));
        assertThrows(IllegalArgumentException.class, () -> AmountHelper.decodeAmount("not base64!"));
    }

    /**
     * Halves round up, as 1234.565 at scale 2 gives 1,234.57 and 1234.5 at scale 0 gives 1,235.
     * Short scales are padded: 1234567.1 at 3 gives 1,234,567.100.
     */
    @Test
    void amountsAreFormattedWithGroupingAndScale() {
        assertEquals("1,234.57", AmountHelper.getAmtFormat(new BigDecimal("1234.565"), 2));
        assertEquals("1,235", AmountHelper.getAmtFormat(new BigDecimal("1234.5"), 0));
        assertEquals("1,234,567.100", BeiHelper.formatDecimal(new BigDecimal("1234567.1"), 3));
        assertEquals("0", BeiHelper.formatDecimal(new BigDecimal("0.4"), 0));
    }

    /**
     * equals ignores differences below six decimals, such as 0.0000004, but not 0.000001, and two
     * nulls are not equal. sum needs both values of one type among Integer, Long, BigDecimal and
     * Double; a null operand yields the other one.
     */
    @Test
    void numbersCompareAtSixDecimalsAndSumOnlyAlike() {
        assertTrue(NumberUtils.equals(new BigDecimal("1.0000004"), BigDecimal.ONE));
        assertFalse(NumberUtils.equals(new BigDecimal("1.000001"), BigDecimal.ONE));
        assertFalse(NumberUtils.equals(null, null));
        assertEquals(5, NumberUtils.sum(2, 3));
        assertEquals(5L, NumberUtils.sum(2L, 3L));
        assertEquals(new BigDecimal("2.5"), NumberUtils.sum(new BigDecimal("1.2"), new BigDecimal("1.3")));
        assertEquals(2.5d, NumberUtils.sum(1.25d, 1.25d));
        assertEquals(7, NumberUtils.sum(null, 7));
        assertNull(NumberUtils.sum(null, null));
        IllegalArgumentException mixed = assertThrows(IllegalArgumentException.class, () -> NumberUtils.sum(1, 1L));
        assertEquals("只有相同类型的数据才能进行相加。", mixed.getMessage());
        assertThrows(IllegalArgumentException.class, () -> NumberUtils.sum((short) 1, (short) 2));
    }
}
