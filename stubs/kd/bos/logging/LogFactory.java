// Stand-in for the host platform (kd.bos), written for this library: gives loggers that write through java.util.logging.
package kd.bos.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LogFactory {

    public static Log getLog(Class<?> owner) {
        Logger logger = Logger.getLogger(owner.getName());
        return new Log() {
            @Override
            public void info(String message, Object... args) {
                logger.log(Level.INFO, fill(message, args));
            }

            @Override
            public void error(String message, Object... args) {
                logger.log(Level.SEVERE, fill(message, args));
            }

            @Override
            public void error(String message, Throwable throwable) {
                logger.log(Level.SEVERE, message, throwable);
            }

            @Override
            public void error(Throwable throwable) {
                logger.log(Level.SEVERE, String.valueOf(throwable), throwable);
            }
        };
    }

    private static String fill(String message, Object... args) {
        StringBuilder text = new StringBuilder();
        int from = 0;
        for (Object arg : args) {
            int at = message.indexOf("{}", from);
            if (at < 0) {
                break;
            }
            text.append(message, from, at).append(arg);
            from = at + 2;
        }
        return text.append(message.substring(from)).toString();
    }
}
