package kd.tmc.bei.common.enums;

public enum EBOperateTypeEnum {

    /**
     * These constants are used by name only. Renaming one changes its name() and any stored or
     * compared text.
     */
    PAY, // 银企支付
    SYNC_STATUS, // 同步状态
    UPDATE_STATUS, // 更新状态
    UPDATE_STATUS_DIRECT, //直接更新状态，手工更新
    QUERY_DETAIL, // 查询交易明细
    QUERY_BALANCE, // 查询账户余额
    QUERY_ELE_RECEIPT, // 查询电子回单
    SYNC_ACCT, // 同步银行账户
    GET_LOGIN_LIST, // 银企互联平台上配置的登录渠道
    PING, // ping
    QUERY_ELECBALANCE,//电子回单查询操作
    QUERY_ELECBALANCE_ACC,//电子回单查询操作
    QUERY_ELECBALANCE_ACC_COMMITBE,//电子回单查询提交任务
    QUERY_ELECBALANCE_ACC_FEEDBACK,//电子回单回告查询
    QUERY_ELECBALANCE_ACC_SYNC,//电子回单查询同步
    MATCH_ELECBALANCE,//电子回单匹配
    QUERY_OFDSTATEMENT;//电子回单文件查询


}
