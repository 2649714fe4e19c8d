// Stand-in for the host platform (kd.bos), written for this library: an error of an operation on one bill.
package kd.bos.entity.operate.result;

import kd.bos.entity.validate.ErrorLevel;

public class OperateErrorInfo implements IOperateInfo {

    private String title;
    private ErrorLevel level;
    private Object pkValue;
    private String message;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLevel(ErrorLevel level) {
        this.level = level;
    }

    // host part
    public Object getPkValue() {
        return pkValue;
    }

    public void setPkValue(Object pkValue) {
        this.pkValue = pkValue;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
