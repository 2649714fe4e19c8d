/*
 * Helpers for bank transfer bills: choosing the matching fca transfer entity and checking whether
 * a bill may be paid again.
 */
package kd.tmc.bei.common.helper;

import java.util.Arrays;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.tmc.fbp.common.enums.BeBillStatusEnum;
import kd.tmc.fbp.common.enums.BillStatusEnum;

public class BankTransBillHelper {

    /**
     * 根据银行转账单获取cas转账单
     * @param bankTransBill 银行转账单
     */
    public static String getTransBillEntity(DynamicObject bankTransBill) {
        String bankTransBillName = bankTransBill.getDataEntityType().getName();
        // Only bei_banktransupbill maps to fca_transupbill; every other entity name, including
        // unrelated ones, maps to fca_transdownbill.
        String transBillEntity = "bei_banktransupbill".equals(bankTransBillName)
                ? "fca_transupbill"
                : "fca_transdownbill";
        return transBillEntity;
    }

    /**
     * 校验重付状态
     * @param bankTransBill
     * @return
     */
    public static String validRepayStatus(DynamicObject bankTransBill) {
        // Stays null when both checks pass. The checks run in order and each overwrites message,
        // so a bill failing both returns the pay-state text.
        String message = null;
        Object billStatus = bankTransBill.get("billstatus");
        if (!BillStatusEnum.AUDIT.getValue().equals(billStatus)) {
            message = ResManager.loadKDString("只有已审核的单据才能失败重付。",
                    "BankTransBillHelper_0", "tmc-bei-common");
        }
        // The pay state must equal the TF or PS value; contains compares with equals.
        Object[] validStatusArr = {BeBillStatusEnum.TF.getValue(), BeBillStatusEnum.PS.getValue() };
        Object payStatus = bankTransBill.get("paystate");
        if (!Arrays.asList(validStatusArr).contains(payStatus)) {
            message = ResManager.loadKDString("只有付款状态为“交易失败”或“部分成功”的单据才能进行失败重付。",
                    "BankTransBillHelper_1", "tmc-bei-common");
        }
        return message;
    }
}
