// Stand-in for the host platform (kd.bos), written for this library: the result of an operation: success, the pks that succeeded,
// their bill numbers, the bill count, the errors and a message.
package kd.bos.entity.operate.result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OperationResult {

    private boolean success = true;
    private final List<Object> successPkIds = new ArrayList<>();
    private final Map<Object, String> billNos = new HashMap<>();
    private final List<OperateErrorInfo> errorInfos = new ArrayList<>();
    private int billCount;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<Object> getSuccessPkIds() {
        return successPkIds;
    }

    public Map<Object, String> getBillNos() {
        return billNos;
    }

    public int getBillCount() {
        return billCount;
    }

    public void setBillCount(int billCount) {
        this.billCount = billCount;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void addErrorInfo(OperateErrorInfo errorInfo) {
        errorInfos.add(errorInfo);
    }

    public List<OperateErrorInfo> getAllErrorInfo() {
        return errorInfos;
    }

    public List<IOperateInfo> getAllErrorOrValidateInfo() {
        return new ArrayList<>(errorInfos);
    }
}
