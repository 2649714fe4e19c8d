/*
 * Builds copies of bank agent, bank payment and bank transfer bills for paying them again. Each
 * method clones the source bill, resets creation time, bill number and pay state, and stores the
 * source primary key on the copy. The bill status comes from the two flags: SAVE only when
 * isCommitBe is false and isBankBillAudit is true, SUBMIT in every other case. For agent and
 * transfer bills only detail rows whose status is TF are kept and the header count and amount are
 * recomputed from them. None of the methods save the copy; callers receive it and decide what to
 * do.
 */
package kd.tmc.bei.common.helper;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Iterator;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.servicehelper.DBServiceHelper;
import kd.tmc.fbp.common.enums.BeBillStatusEnum;
import kd.tmc.fbp.common.enums.BillStatusEnum;
import kd.tmc.fbp.common.helper.TmcDataServiceHelper;

/**
 * @title: 银行单据重付相关类
 * @description: 处理互联互通各种单据重付时的复制
 */
public class BankBillCloneHelper {

    /**
     * 克隆银企代理单
     *
     * @param sourceBill
     * @param isCommitBe
     * @return
     */
    public static DynamicObject cloneBankAgentBill(DynamicObject sourceBill, boolean isCommitBe, boolean isBankBillAudit) {
        // Only the clone is modified below; sourceBill is read just for its primary key.
        DynamicObject billClone = TmcDataServiceHelper.clone(sourceBill);
        billClone.set("createtime", new Date());//单据创建日期改为当前日期
        billClone.set("paystate", BeBillStatusEnum.OP.getValue());//支付状态改为“未支付”
        //清空单据编号
        billClone.set("billno", null);
        // Example: isCommitBe false with isBankBillAudit true gives SAVE; isCommitBe true gives
        // SUBMIT whatever the audit flag is.
        if (!isCommitBe && isBankBillAudit) {
            billClone.set("billstatus", BillStatusEnum.SAVE.getValue());
        } else {
            billClone.set("billstatus", BillStatusEnum.SUBMIT.getValue());
        }
        //设置源单id
        billClone.set("LASTSOURCEBILLID", sourceBill.getPkValue());

        // Sum of recamount over the kept rows; e.g. rows TF 100, another status 200, TF 50 leave
        // two rows, so count becomes 2 and amount 150. With no TF rows both end as zero.
        BigDecimal actPayAmount = BigDecimal.ZERO;
        DynamicObjectCollection entrys = billClone.getDynamicObjectCollection("entrys");
        Iterator<DynamicObject> iterator = entrys.iterator();
        while (iterator.hasNext()) {
            DynamicObject agentRow = iterator.next();
            if (BeBillStatusEnum.TF.getValue().equals(agentRow.getString("status"))) {
                // Kept rows get a fresh global id so they do not carry the source rows' ids.
                agentRow.set("id", DBServiceHelper.genGlobalLongId());
                agentRow.set("status", BeBillStatusEnum.OP.getValue());//明细内状态改为“未支付”
                agentRow.set("isupdatestate", "0");//将状态更新标识设置为“否”
                actPayAmount = actPayAmount.add(agentRow.getBigDecimal("recamount"));//实付金额累加
            } else {
                // Removing through the iterator lets rows be dropped while the loop is still
                // walking the collection.
                iterator.remove();
            }
        }

        //付款笔数改为明细行数
        billClone.set("count", entrys.size());
        //付款总金额改为实付金额
        billClone.set("amount", actPayAmount);
        //实付笔数、实付总金额清零
        billClone.set("actamount", BigDecimal.ZERO);
        billClone.set("actcount", BigDecimal.ZERO);

        return billClone;
    }

    /**
     * 克隆银企付款单
     *
     * @param sourceBill
     * @param isCommitBe 是否直联调用接口
     * @return
     */
    public static DynamicObject cloneBankPayBill(DynamicObject sourceBill, boolean isCommitBe, boolean isBankBillAudit) {
        // The payment bill has no detail rows to filter; instead its submit time and bank return
        // message are cleared so the copy shows no result of the earlier attempt.
        DynamicObject billClone = TmcDataServiceHelper.clone(sourceBill);
        billClone.set("createtime", new Date());//单据创建日期改为当前
        billClone.set("submittime", null);//清空提交日期
        billClone.set("billno", null);//清空单据编号
        billClone.set("LASTSOURCEBILLID", sourceBill.getPkValue());
        billClone.set("bankreturnmsg", null);//清空银行返回信息
        billClone.set("bankpaystate", BeBillStatusEnum.OP.getValue());//支付状态改为“未支付”
        // Here the update-state flag sits on the header, while the other two copies reset it on
        // each detail row.
        billClone.set("isupdatestate", "0");//将状态更新标识设置为“否”
        if (!isCommitBe && isBankBillAudit) {
            billClone.set("billstatus", BillStatusEnum.SAVE.getValue());
        } else {
            billClone.set("billstatus", BillStatusEnum.SUBMIT.getValue());
        }
        return billClone;
    }

    /**
     * 克隆银行转账单
     */
    public static DynamicObject cloneBankTransBill(DynamicObject sourceBill, boolean isCommitBe, boolean isBankBillAudit) {
        // Follows the agent-bill steps, but the header amount is summed from transamt and the paid
        // count and amount are cleared before the rows are filtered.
        DynamicObject billClone = TmcDataServiceHelper.clone(sourceBill);
        billClone.set("createtime", new Date());//单据创建日期改为当前
        billClone.set("paystate", BeBillStatusEnum.OP.getValue());//支付状态改为“未支付”

        if (!isCommitBe && isBankBillAudit) {
            billClone.set("billstatus", BillStatusEnum.SAVE.getValue());
        } else {
            billClone.set("billstatus", BillStatusEnum.SUBMIT.getValue());
        }
        billClone.set("billno", null); //单据编号置空
        billClone.set("lastsourcebillid", sourceBill.getPkValue());
        //实付笔数、实付总金额清零
        billClone.set("actcount", 0);
        billClone.set("actamount", BigDecimal.ZERO);
        // 明细
        BigDecimal amount = BigDecimal.ZERO;
        DynamicObjectCollection entrys = billClone.getDynamicObjectCollection("entrys");
        Iterator<DynamicObject> iterator = entrys.iterator();
        while (iterator.hasNext()) {
            DynamicObject entry = iterator.next();
            String status = entry.getString("status");
            if (BeBillStatusEnum.TF.getValue().equals(status)) {
                entry.set("id", DBServiceHelper.genGlobalLongId());
                entry.set("status", BeBillStatusEnum.OP.getValue());//支付状态改为“未支付”
                entry.set("isupdatestate", "0");//将状态更新标识设置为“否”
                // Adds each kept row's transamt to the new header amount.
                BigDecimal transamt = entry.getBigDecimal("transamt");
                amount = amount.add(transamt);
            } else {
                iterator.remove();
            }
        }
        //付款笔数改为明细行数
        billClone.set("count", entrys.size());
        //付款总金额改为实付金额
        billClone.set("amount", amount);
        return billClone;
    }
}
