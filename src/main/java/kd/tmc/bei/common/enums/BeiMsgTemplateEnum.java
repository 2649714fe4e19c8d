/*
 * Pairs a message template number with a localized tag. Both constants share the same template
 * number and resource key, so a lookup by template number alone cannot tell them apart.
 */
package kd.tmc.bei.common.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

public enum BeiMsgTemplateEnum  {

    
    /**
     * 银企支付结果
     */
    BANK_PAYBILL_REFUND("bei_bankpaybill_refund_notice",new MultiLangEnumBridge("银企支付结果", "BeiMsgTemplateEnum_1", "tmc-bei-common")), 
    BANK_AGENT_PAYBILL_REFUND("bei_bankpaybill_refund_notice",new MultiLangEnumBridge("银企支付结果", "BeiMsgTemplateEnum_1", "tmc-bei-common"));
    
    
    private final String templateNumber;
    private final MultiLangEnumBridge msgTag;
    
     BeiMsgTemplateEnum(final String templateNumber,
             final MultiLangEnumBridge msgTag) {
         this.templateNumber = templateNumber;
         this.msgTag = msgTag;
     }
    
     public String getTemplateNumber() {
         return templateNumber;
     }

     /**
      * Loads the text through the bridge on each call; nothing is cached here.
      */
     public String getMsgTag() {
        return msgTag.loadKDString();
     }
}
