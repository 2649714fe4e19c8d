/*
 * Names the Long identifiers of seven payment bill types, one for each documented field.
 */
package kd.tmc.bei.common.constants;

/**
 * The fields are boxed Long objects, not compile-time constants, so compare them with equals; ==
 * on two separately boxed values this large compares object identity and can be false.
 */
public class BillTypeConstants {

    /** 采购付款单 **/
    public static final Long PAYBILL_PUR = 326564972232466432L;
    /** 费用报销单 **/
    public static final Long PAYBILL_EXP = 412684651098812416L;
    /** 其他付款单 **/
    public static final Long PAYBILL_OTR = 326579915841364992L;
    /** 员工垫款单 **/
    public static final Long PAYBILL_SYN = 993266082510901248L;
    /** 现金类业务支付单 **/
    public static final Long PAYBILL_CASH = 994841465307916288L;
    /** 融资款 **/
    public static final Long PAYBILL_SPAN = 1257237460727909376L;
    /** 数字人民币支付单 **/
    public static final Long PAYBILL_DCEP = 1871125312411385856L;

}
