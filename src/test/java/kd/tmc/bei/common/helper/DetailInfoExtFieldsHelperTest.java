/*
 * Tests DetailInfoExtFieldsHelper and DataTypeEnum. getDetailInfoFields maps transaction-detail
 * fields to pairs of a target field and a DataType. The map joins a fixed set that includes id,
 * bizdate, currency and the amounts with the cas_detailinfoextcfg rows for the bill type that are
 * enabled and carry a data type code. The select-field methods list the configured target or
 * source fields, each with a leading comma and no repeats. setDetailInfoEntry copies values from a
 * detail bill or an AutoMatchInfoParam into a row, converting each by its DataType.
 */
package kd.tmc.bei.common.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.graalvm.collections.Pair;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.algo.DataType;
import kd.bos.dataentity.entity.DynamicObject;
import kd.tmc.bei.common.TestHost;
import kd.tmc.bei.common.enums.DataTypeEnum;
import kd.tmc.bei.common.param.AutoMatchInfoParam;

class DetailInfoExtFieldsHelperTest {

    @BeforeEach
    void declare() {
        TestHost.reset();
        // Configuration rows store enable and datatype as strings, and the helper parses the type
        // code, so a code that is not a number fails.
        TestHost.entity("cas_detailinfoextcfg", "billtype", "enable", "datatype", "extfieldname", "tarfieldname");
        TestHost.entity("bd_currency", "number");
        TestHost.entity("bei_transdetail", "billno", "bizdate", "currency:bd_currency", "debitamount", "creditamount", "usage", "oppunit");
        TestHost.entity("bei_intelpay", "edetailid", "edetailbillno", "ebizdate", "ecurrency", "edebitamount", "ecreditamount", "eusage", "ememo");
    }

    private void config(String billType, Object enable, String dataType, String extField, String tarField) {
        TestHost.save(TestHost.row("cas_detailinfoextcfg", "billtype", billType, "enable", enable, "datatype", dataType,
                "extfieldname", extField, "tarfieldname", tarField));
    }

    @Test
    void fieldsAreTheFixedOnesAndTheConfiguredOnes() {
        // Of these five rows only the first two count for cas_paybill: one is disabled, one has no
        // data type and one belongs to gl_voucher. Together with the fixed fields that makes 7.
        config("cas_paybill", "1", "1", "usage", "eusage");
        // Code "4" maps debitamount to ememo as DoubleType, replacing the fixed BigDecimal mapping
        // for that key.
        config("cas_paybill", "1", "4", "debitamount", "ememo");
        config("cas_paybill", "0", "1", "oppunit", "ememo");
        config("cas_paybill", "1", null, "oppunit", "ememo");
        config("gl_voucher", "1", "1", "oppunit", "eusage");
        Map<String, Pair<String, DataType>> fields = DetailInfoExtFieldsHelper.getDetailInfoFields("cas_paybill");
        assertEquals(7, fields.size());
        assertEquals("edetailid", fields.get("id").getLeft());
        assertSame(DataType.LongType, fields.get("id").getRight());
        assertSame(DataType.DateType, fields.get("bizdate").getRight());
        assertSame(DataType.BigDecimalType, fields.get("creditamount").getRight());
        assertEquals(Pair.create("eusage", DataType.StringType), fields.get("usage"));
        assertEquals(Pair.create("ememo", DataType.DoubleType), fields.get("debitamount"));
        Map<String, Pair<String, DataType>> voucher = DetailInfoExtFieldsHelper.getDetailInfoFields("gl_voucher");
        // gl_voucher yields just its one configured field, while cas_recbill with no configuration
        // still has the fixed currency entry, so whether the fixed set is added depends on the
        // bill type.
        assertEquals(1, voucher.size());
        assertTrue(DetailInfoExtFieldsHelper.getDetailInfoFields("cas_recbill").containsKey("currency"));
        config("cas_agentpaybill", "1", "x", "usage", "eusage");
        // "x" is not a number, so parsing the code throws NumberFormatException instead of
        // skipping the row.
        assertThrows(NumberFormatException.class, () -> DetailInfoExtFieldsHelper.getDetailInfoFields("cas_agentpaybill"));
    }

    @Test
    void selectFieldsListEachConfiguredFieldOnce() {
        // With no configuration, both lists are empty strings.
        assertEquals("", DetailInfoExtFieldsHelper.getExtDetailInfoSelectFields("cas_paybill"));
        assertEquals("", DetailInfoExtFieldsHelper.getSrcDetailInfoSelectFields("cas_paybill"));
        config("cas_paybill", "1", "1", "usage", "eusage");
        // Each list drops repeats: eusage appears once though two rows target it, oppunit appears
        // once, and cas_recbill's memo row is left out.
        config("cas_paybill", "1", "1", "oppunit", "eusage");
        config("cas_paybill", "1", "1", "oppunit", null);
        config("cas_recbill", "1", "1", "memo", "ememo");
        assertEquals(",eusage", DetailInfoExtFieldsHelper.getExtDetailInfoSelectFields("cas_paybill"));
        assertEquals(",usage,oppunit", DetailInfoExtFieldsHelper.getSrcDetailInfoSelectFields("cas_paybill"));
    }

    @Test
    void detailValuesAreCopiedConverted() {
        DynamicObject currency = TestHost.save(TestHost.row("bd_currency", "number", "CNY"));
        Date day = new Date(86400000L * 20000);
        DynamicObject detail = TestHost.save(TestHost.row("bei_transdetail", "billno", "D-1", "bizdate", day,
                "currency", currency.getPkValue(), "debitamount", "12.50", "creditamount", "abc", "usage", 42));
        Map<String, Pair<String, DataType>> fields = DetailInfoExtFieldsHelper.getDetailInfoFields("cas_paybill");
        // The returned map can be changed; these puts force a String mapping for usage and add a
        // field that bei_intelpay does not have.
        fields.put("usage", Pair.create("eusage", DataType.StringType));
        fields.put("oppunit", Pair.create("nosuchfield", DataType.StringType));
        DynamicObject row = TestHost.row("bei_intelpay");
        DetailInfoExtFieldsHelper.setDetailInfoEntry(detail, row, fields);
        // The detail key fills edetailid and the currency row fills ecurrency. "12.50" becomes a
        // BigDecimal, "abc" becomes null and the integer 42 becomes "42", while the nosuchfield
        // entry is passed over without error.
        assertEquals(detail.getPkValue(), row.get("edetailid"));
        assertEquals("D-1", row.get("edetailbillno"));
        assertEquals(day, row.get("ebizdate"));
        assertEquals(currency.getPkValue(), ((DynamicObject) row.get("ecurrency")).getPkValue());
        assertEquals(new BigDecimal("12.50"), row.get("edebitamount"));
        assertNull(row.get("ecreditamount"));
        assertEquals("42", row.get("eusage"));

        DynamicObject fromParam = TestHost.row("bei_intelpay");
        // From the param, "D-2" becomes the bill number, 5L the detail id, 9L the currency key and
        // the last argument the business date, while edebitamount stays null.
        AutoMatchInfoParam param = new AutoMatchInfoParam("bei_transdetail", "D-2", 5L, null, null, null, null, 9L,
                null, BigDecimal.TEN, null, day);
        DetailInfoExtFieldsHelper.setDetailInfoEntry(param, fromParam, fields);
        assertEquals(5L, fromParam.get("edetailid"));
        assertEquals("D-2", fromParam.get("edetailbillno"));
        assertEquals(9L, fromParam.get("ecurrency"));
        assertEquals(day, fromParam.get("ebizdate"));
        assertNull(fromParam.get("edebitamount"));
        // Neither an empty field map nor a null detail changes the row.
        DetailInfoExtFieldsHelper.setDetailInfoEntry(detail, fromParam, new HashMap<>());
        DetailInfoExtFieldsHelper.setDetailInfoEntry((DynamicObject) null, fromParam, fields);
        assertEquals("D-2", fromParam.get("edetailbillno"));
    }

    @Test
    void dataTypeCodesConvertValues() {
        // convertValue takes a type code and a value; code 3 gives a long and, for a
        // DynamicObject, takes its key, 77.
        DynamicObject currency = TestHost.row("bd_currency", "id", 77L);
        assertEquals(77L, DataTypeEnum.convertValue(3, currency));
        // Code 2 gives an int, code 0 reads "1" as true, code 5 gives BigDecimal 3.5 and code 7
        // turns a Date into a Timestamp with the same millis. Unknown code 999, code 8 on "x" and
        // code 1 on a blank give null, and code 3 on "x" throws.
        assertEquals(12, DataTypeEnum.convertValue(2, "12"));
        assertEquals(Boolean.TRUE, DataTypeEnum.convertValue(0, "1"));
        assertEquals(new BigDecimal("3.5"), DataTypeEnum.convertValue(5, 3.5d));
        assertNull(DataTypeEnum.convertValue(999, "x"));
        assertNull(DataTypeEnum.convertValue(8, "x"));
        assertNull(DataTypeEnum.convertValue(1, " "));
        assertEquals(new java.sql.Timestamp(5L), DataTypeEnum.convertValue(7, new Date(5L)));
        assertThrows(NumberFormatException.class, () -> DataTypeEnum.convertValue(3, "x"));
    }
}
