// Stand-in for the host platform (kd.bos), written for this library: one message of an operation result.
package kd.bos.entity.operate.result;

public interface IOperateInfo {

    String getMessage();
}
