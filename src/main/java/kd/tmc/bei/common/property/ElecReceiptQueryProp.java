/*
 * Collects keys for querying and pulling electronic receipts: filter keys, source and target bill
 * settings, card control keys and file type names. The private constructor leaves the class as a
 * holder of constants only.
 */
package kd.tmc.bei.common.property;

/**
 * @Description
 *  电子回单调单及下拉查询列表相关属性
 * 
 * 
 */
public class ElecReceiptQueryProp {
    public static final String QUERYFILTER = "queryfilter";
    public static final String FILTERCONDITION = "filtercondition";
    /**
     * 下单相关参数
     */

    /**
     * 源单标志
     */
    public static final String SOURCEBILL = "sourcebill";
    /**
     * 来源单据ap
     */
    public static final String SOURCEBILLAPP = "sourcebillapp";
    /**
     * 来源单据实体
     */
    public static final String SOURCEBILLNAME = "sourcebillname";
    /**
     * 目标单据ap
     */
    public static final String TARGETBILLAPP = "targetbillapp";

    /**
     * 目标单据实体
     */
    public static final String TARGETBILLNAME = "targetbillname";
    /**
     * 源单查询字段
     */
    public static final String SOURCEQUERYFIELD = "sourcequeryfield";
    /**
     * 目标查询字段
     */
    public static final String TARGETQUERYFIELD = "targetqueryfield";
    /**
     * 匹配规则
     */
    public static final String QUERYRULE = "queryrule";
    /**
     * 是否生成付款单
     */
    public static final String ISTOFUNDBILL = "istofundbill";
    /**
     * bizappid
     */
    public static final String BIZAPPID = "bizappid";
    /**
     * 凭证条件下拉分录名
     */
    public static final String LINKENTRY = "linkentry";
    /**
     * LINKNAME sits in the same group as LINKENTRY and has its own separate value.
     */
    public static final String LINKNAME = "linkname";

    /**
     * 卡片参数
     */

    /**
     * 添加卡片key
     */
    public static final String ADDCARD = "addcard";
    /**
     * 添加图片key
     */
    public static final String ADDIMG = "addimg";
    /**
     * ADDLABEL joins the card keys above. DELETELAP below has the value "deletetlap", which
     * differs from its name.
     */
    public static final String ADDLABEL = "addlabel";
    /**
     * 删除按钮key
     */
    public static final String DELETELAP = "deletetlap";

    /**
     * 修改按钮key
     */
    public static final String MODIFILAP = "modifilap";

    /**
     * 文件类型
     */
    public static final String FILETYPE_PDF = "pdf";
    /**
     * File type values are lower case, so String.equals against an upper-case suffix such as "PDF"
     * returns false unless the caller changes case first.
     */
    public static final String FILETYPE_OFD = "ofd";
    public static final String FILETYPE_IMAGE = "image";

    /**
     * Private and empty, so no other class can create an instance and the constants are reached
     * through the class name.
     */
    private ElecReceiptQueryProp() {
    }

}
