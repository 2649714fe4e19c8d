// Stand-in for the host platform (kd.bos), written for this library: the request context (language, tenant, account, user, trace id),
// one for the process; the host part sets it.
package kd.bos.context;

import java.util.Locale;

public class RequestContext {

    private static final RequestContext CURRENT = new RequestContext();

    private Locale lang;
    private String tenantId;
    private String accountId;
    private long currUserId;
    private String traceId;

    public static RequestContext get() {
        return CURRENT;
    }

    public Locale getLang() {
        return lang;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getAccountId() {
        return accountId;
    }

    public long getCurrUserId() {
        return currUserId;
    }

    public String getUserId() {
        return String.valueOf(currUserId);
    }

    public String getTraceId() {
        return traceId;
    }

    // host part
    public void setLang(Locale lang) {
        this.lang = lang;
    }

    // host part
    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    // host part
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    // host part
    public void setCurrUserId(long currUserId) {
        this.currUserId = currUserId;
    }

    // host part
    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
