// Stand-in for the host platform (kd.bos), written for this library: raw SQL over JDBC on the route's database: system property
// db.url.<route>, by default an in-memory H2 database; inside a transaction scope (TX) on the scope's connection.
package kd.bos.db;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.db.tx.TXHandle;
import kd.bos.orm.ORM;

public class DB {

    public static DataSet queryDataSet(String algoKey, DBRoute route, String sql) {
        try (Connection connection = connect(route);
             PreparedStatement statement = connection.prepareStatement(sql);
             ResultSet resultSet = statement.executeQuery()) {
            ResultSetMetaData meta = resultSet.getMetaData();
            List<Row> rows = new ArrayList<>();
            while (resultSet.next()) {
                Map<String, Object> values = new LinkedHashMap<>();
                for (int i = 1; i <= meta.getColumnCount(); i++) {
                    values.put(meta.getColumnLabel(i), resultSet.getObject(i));
                }
                rows.add(new Row(values));
            }
            return new DataSet(rows);
        } catch (SQLException e) {
            throw new IllegalStateException(algoKey + ": " + e.getMessage(), e);
        }
    }

    // JDBC's answer: true when the statement gave a result set
    public static boolean execute(DBRoute route, String sql, Object[] params) {
        try (Connection connection = connect(route);
             PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                statement.setObject(i + 1, params[i]);
            }
            return statement.execute();
        } catch (SQLException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    public static int[] executeBatch(DBRoute route, String sql, List<Object[]> params) {
        try (Connection connection = connect(route);
             PreparedStatement statement = connection.prepareStatement(sql)) {
            for (Object[] values : params) {
                for (int i = 0; i < values.length; i++) {
                    statement.setObject(i + 1, values[i]);
                }
                statement.addBatch();
            }
            return statement.executeBatch();
        } catch (SQLException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    public static long genLongId(String tableName) {
        return ORM.nextId();
    }

    // host part: runs a SQL script from the class path, statements split at ';'
    public static void executeScript(DBRoute route, String resource) throws IOException {
        String script;
        try (InputStream in = DB.class.getClassLoader().getResourceAsStream(resource)) {
            if (in == null) {
                throw new IOException("No resource " + resource);
            }
            script = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        for (String sql : script.split(";")) {
            if (!sql.trim().isEmpty()) {
                execute(route, sql.trim(), new Object[0]);
            }
        }
    }

    private static Connection connect(DBRoute route) throws SQLException {
        String key = route.getRouteKey();
        String url = System.getProperty("db.url." + key, "jdbc:h2:mem:" + key + ";DB_CLOSE_DELAY=-1");
        TXHandle scope = TXHandle.current();
        return scope == null ? DriverManager.getConnection(url) : scope.connection(url);
    }
}
