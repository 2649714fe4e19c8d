// Stand-in for the base module (kd.tmc.fbp), own code written from its callers in this library: the bank interconnection app's parameters per organisation.
package kd.tmc.fbp.common.helper;

import kd.bos.algo.DataType;
import kd.tmc.fbp.common.enums.TmcAppEnum;

public class BeiParameterHelper {

    // a missing parameter is false
    public static boolean getAppBoolParameter(Long orgId, String key) {
        Object value = TmcParameterHelper.getAppParameter(TmcAppEnum.BEI.getId(), orgId, key);
        return value != null && (Boolean) DataType.convertValue(DataType.BooleanType, value);
    }
}
