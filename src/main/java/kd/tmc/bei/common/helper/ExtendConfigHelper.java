/*
 * Reads on/off switches for claim and cancel-claim messages from "cas_extend_config". A switch is
 * looked up by its number, only among enabled rows, through a cached load of the "configvalue"
 * field. It counts as on only when that value is exactly "true". A missing or disabled config row
 * reads as off.
 */
package kd.tmc.bei.common.helper;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;

/**
 * 获取扩展配置帮助类
 *
 */
public class ExtendConfigHelper {

    /**
     * 认领是否发送消息
     */
    public static final String CONFIG_CLAIM_MSGNOTICE = "tmc.bei.claim.msgnotice";
    /**
     * 撤销认领是否发送消息
     */
    public static final String CONFIG_CANCELCLAIM_MSGNOTICE = "tmc.bei.cancelclaim.msgnotice";

    /**
     * 获取已启用的扩展配置
     * 
     * @param key 配置项编码
     * @return 配置对象，含configvalue
     */
    private static DynamicObject getExtendConfig(String key) {
        QFilter qFilter = new QFilter("number", "=", key);
        qFilter.and("enable", "=", "1");
        // Loads only "configvalue"; both callers treat a null result as off.
        return BusinessDataServiceHelper
                .loadSingleFromCache("cas_extend_config", "configvalue", new QFilter[] {qFilter});
    }

    /**
     * 是否发送认领消息
     * @return
     */
    public static boolean shouldSendClaimMsg(){
        DynamicObject extendConfig = getExtendConfig(CONFIG_CLAIM_MSGNOTICE);
        // Case-sensitive match, so "TRUE" or "1" count as off.
        return extendConfig != null && "true".equals(extendConfig.getString("configvalue"));
    }

    /**
     * 是否发送撤销认领消息
     * @return
     */
    public static boolean shouldSendCancelClaimMsg(){
        DynamicObject extendConfig = getExtendConfig(CONFIG_CANCELCLAIM_MSGNOTICE);
        return extendConfig != null && "true".equals(extendConfig.getString("configvalue"));
    }
}
