/*
 * Holds the keys of a service configuration form on top of the constants inherited from
 * TradeBillDataProp. They cover enable flags, server addresses and connection status keys in two
 * parallel sets, and customer and certificate file fields with their tag keys. They also cover the
 * save and test-connect operations, three upload fields with their buttons, app id and secret
 * keys, and an authorization entry with its row key.
 */
package kd.tmc.bei.common.property;

import kd.tmc.fbp.common.property.TradeBillDataProp;

public class ServiceConfigProp extends TradeBillDataProp {

    /**
     * The keys with a 2 suffix (isenable2, serveraddress2, connectstatus2, connect2, unconnect2)
     * mirror the unsuffixed set, and the upload keys go up to a 3 suffix.
     */
    public static final String ISENABLE = "isenable";
    public static final String ISENABLE2 = "isenable2";
    public static final String SERVERADDRESS = "serveraddress";
    public static final String SERVERADDRESS2 = "serveraddress2";
    public static final String ISOPENAPI = "isopenapi";
    public static final String CUSTOMERID = "customerid";
    //服务器私钥
    public static final String PRIVATEKEY = "privatekey";
    /**
     * CUSPRIVATEKEY and CUSTOMER_PRIVATE_KEY further down both hold "customerprivatekey", so
     * either constant reaches the same field.
     */
    public static final String CUSPRIVATEKEY = "customerprivatekey";
    public static final String FILE = "cafile";
    public static final String PUBLICCAFILE = "publiccafile";
    /**
     * Each file key has a lower-case _tag twin: "cafile" with "cafile_tag", and "publiccafile"
     * with "publiccafile_tag".
     */
    public static final String FILE_TAG = "cafile_tag";
    public static final String PUBLICCAFILE_TAG = "publiccafile_tag";


    // 新增保存
    public static final String BAR_SAVE = "save";
    // 测试连接
    public static final String OP_TEST_CONNECT = "testconnect";
    public static final String CONNECT_STATUS="connectstatus";
    public static final String CONNECT_STATUS2="connectstatus2";
    public static final String CONNECT="connect";
    public static final String CONNECT2="connect2";
    public static final String UNCONNECT="unconnect";
    public static final String UNCONNECT2="unconnect2";
    // 客户个人私钥体指定密码
    public static final String CUSTOMER_PRIVATE_KEY = "customerprivatekey";
    //【旧字段】 客户编号
    @Deprecated
    public static final String CUSTOMER_CODE = "customercode";
    // 上传csr文件(服务端)
    public static final String UPLOAD = "upload";
    public static final String UPLOAD2 = "upload2";
    public static final String UPLOAD3 = "upload3";

    /**
     * The BTN_UPLOAD keys add a btn_ prefix to the UPLOAD values, which keeps each button key
     * distinct from its upload field key while the numeric suffixes line up.
     */
    public static final String BTN_UPLOAD = "btn_upload";
    public static final String BTN_UPLOAD2 = "btn_upload2";
    public static final String BTN_UPLOAD3 = "btn_upload3";
    // 签名客户证书路径(pfx格式),即客户个人私钥
    public static final String CUSTOMER_CA_PATH = "customerca";
    //签名公钥证书(服务端)
    public static final String PUBLICCANAME="publiccaname";
    //加密强度
    public static final String CTRLSTRATEGY="ctrlstrategy";

    public static final String APPID = "appid";

    public static final String APPSECRET = "appsecret";

    // 授权信息分录
    public static final String APPSCOPE_ENTITY = "appscope_entity";
    // 中行组织机构代码
    public static final String E_BANKCGNO = "e_bankcgno";

    public static final String TENANTID = "tenantid";

}
