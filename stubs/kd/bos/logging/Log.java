// Stand-in for the host platform (kd.bos), written for this library: a logger; {} placeholders are filled from the arguments in turn.
package kd.bos.logging;

public interface Log {

    void info(String message, Object... args);

    void error(String message, Object... args);

    void error(String message, Throwable throwable);

    void error(Throwable throwable);
}
