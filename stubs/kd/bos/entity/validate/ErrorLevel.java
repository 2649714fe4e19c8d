// Stand-in for the host platform (kd.bos), written for this library: the level of an operation message.
package kd.bos.entity.validate;

public enum ErrorLevel {
    Error
}
