/*
 * Checks the lookup methods of the module's enums, from stored value to display name or constant
 * and, for some enums, back again. Each lookup matches exactly, and a value that matches nothing
 * gives null rather than an exception.
 */
package kd.tmc.bei.common.enums;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class EnumLookupTest {

    /**
     * Each lookup goes from the stored value, e.g. "import", "rule" or "1", to the display name or
     * to the constant itself.
     */
    @Test
    void valuesLeadToNamesAndBack() {
        assertEquals("模板导入", DataSourceEnum.getName("import"));
        assertSame(DataSourceEnum.FROMBANK, DataSourceEnum.getEnum("FROMBANK"));
        assertEquals("按规则入账", ReceredWayEnum.getName("rule"));
        assertEquals("确认中", ReceredTypeEnum.getName("1"));
        assertSame(ReceredTypeEnum.PARTCONFIRM, ReceredTypeEnum.getEnum("5"));
        assertEquals("已确认", TabRecordStatusEnum.getName("2"));
        assertEquals("日期", CrossFieldTypeEnum.getName("date"));
        assertSame(CrossFieldTypeEnum.DECIMAL, CrossFieldTypeEnum.getEnum("Decimal"));
        assertEquals("交易明细存在未匹配数据，回单可能不完整。", DetailCorrectTypeEnum.getName("11"));
        assertEquals("对账异常", ElecStatementStatusEnum.getName("TE"));
        // Bank status names map to the short codes kept on statements: "BANK_PROCESSING" gives
        // "BP".
        assertEquals("BP", ElecStatementStatusEnum.getValueByBankStatus("BANK_PROCESSING"));
        assertEquals("DAP", ReceiptQueryTypeEnum.getName("dap"));
        assertEquals("relation", ReceiptQueryTypeEnum.getValue("关联关系"));
        // getValue goes from display name back to value; "BOTP" works here even though
        // getName("BOTP") gives null, because getName takes only the value "botp".
        assertEquals("botp", ReceiptQueryTypeEnum.getValue("BOTP"));
        assertEquals("代发单", SourceBillTypeEnum.getName("cas_agentpaybill"));
        assertEquals("角色", ClaimAuthorityEnum.getName("4"));
        assertSame(ExecuteWayEnum.SCHEDULE, ExecuteWayEnum.getByValue("schedule"));
        assertSame(FlowOperateTypeEnum.RULEENTER, FlowOperateTypeEnum.getByValue("rule"));
        assertSame(QueryRequestStatusEnum.FAILED, QueryRequestStatusEnum.getByValue("failed"));
        assertSame(QueryTypeEnum.TRANSDETAIL, QueryTypeEnum.getByValue("transdetail"));
        assertSame(AutoMatchBillEnum.UP_BILL, AutoMatchBillEnum.getByName("fca_transupbill"));
        assertEquals("银企支付结果", BeiMsgTemplateEnum.BANK_AGENT_PAYBILL_REFUND.getMsgTag());
    }

    /**
     * Matching is case-sensitive and exact: "IMPORT", "Date", "HAND" and "RULEENTER" all miss, and
     * null input gives null too.
     */
    @Test
    void unknownValuesGiveNull() {
        assertNull(DataSourceEnum.getName("IMPORT"));
        assertNull(DataSourceEnum.getEnum("nowhere"));
        assertNull(ReceredWayEnum.getName(null));
        assertNull(ReceredTypeEnum.getEnum("9"));
        assertNull(TabRecordStatusEnum.getName("0"));
        assertNull(CrossFieldTypeEnum.getName("Date"));
        assertNull(DetailCorrectTypeEnum.getName("13"));
        assertNull(ElecStatementStatusEnum.getValueByBankStatus("UNKNOWN"));
        assertNull(ReceiptQueryTypeEnum.getName("BOTP"));
        assertNull(SourceBillTypeEnum.getName("cas_none"));
        assertNull(ClaimAuthorityEnum.getName("0"));
        assertNull(ExecuteWayEnum.getByValue("HAND"));
        assertNull(FlowOperateTypeEnum.getByValue("RULEENTER"));
        assertNull(QueryRequestStatusEnum.getByValue(null));
        assertNull(QueryTypeEnum.getByValue("detail"));
        assertNull(AutoMatchBillEnum.getByName("cas_none"));
    }
}
