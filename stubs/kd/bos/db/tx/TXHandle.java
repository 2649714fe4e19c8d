// Stand-in for the host platform (kd.bos), written for this library: the handle of a transaction scope; closing it ends the scope,
// committing what its statements did, or rolling it back once marked.
package kd.bos.db.tx;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;

public class TXHandle implements AutoCloseable {

    private static final ThreadLocal<Deque<TXHandle>> OPEN = ThreadLocal.withInitial(ArrayDeque::new);

    private final Map<String, Connection> connections = new LinkedHashMap<>();
    private boolean rollback;

    TXHandle() {
        OPEN.get().push(this);
    }

    // shared by the stand-ins: the innermost open scope of this thread, or null
    public static TXHandle current() {
        return OPEN.get().peek();
    }

    // shared by the stand-ins: the scope's connection to url, opened on first use; closing it is left to the scope
    public Connection connection(String url) throws SQLException {
        Connection held = connections.get(url);
        if (held == null) {
            held = DriverManager.getConnection(url);
            held.setAutoCommit(false);
            connections.put(url, held);
        }
        Connection connection = held;
        return (Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(), new Class<?>[]{Connection.class},
                (proxy, method, args) -> {
                    if ("close".equals(method.getName())) {
                        return null;
                    }
                    try {
                        return method.invoke(connection, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }

    public void markRollback() {
        rollback = true;
    }

    @Override
    public void close() {
        OPEN.get().remove(this);
        for (Connection connection : connections.values()) {
            try (connection) {
                if (rollback) {
                    connection.rollback();
                } else {
                    connection.commit();
                }
            } catch (SQLException e) {
                throw new IllegalStateException(e.getMessage(), e);
            }
        }
    }
}
