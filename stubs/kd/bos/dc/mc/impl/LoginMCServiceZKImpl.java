// Stand-in for the host platform (kd.bos), written for this library: the management centre's data of an account, read from system
// property mc.<accountId>.<key>; missing gives null.
package kd.bos.dc.mc.impl;

public class LoginMCServiceZKImpl {

    public String getMCData(String accountId, String key) {
        return System.getProperty("mc." + accountId + "." + key);
    }
}
