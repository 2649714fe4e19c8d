// Stand-in for the host platform (kd.bos), written for this library: a forward-only set of rows; reading moves the cursor.
package kd.bos.algo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class DataSet implements Iterable<Row>, AutoCloseable {

    private final List<Row> rows;
    private int cursor;

    // shared by the stand-ins
    public DataSet(List<Row> rows) {
        this.rows = new ArrayList<>(rows);
    }

    public boolean hasNext() {
        return cursor < rows.size();
    }

    public Row next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return rows.get(cursor++);
    }

    public DataSet copy() {
        return new DataSet(rows.subList(cursor, rows.size()));
    }

    public boolean isEmpty() {
        return !hasNext();
    }

    // the rows from start (inclusive) to end (exclusive) of those not yet read
    public DataSet limit(int start, int end) {
        List<Row> rest = rows.subList(cursor, rows.size());
        return new DataSet(rest.subList(Math.min(start, rest.size()), Math.min(Math.max(start, end), rest.size())));
    }

    @Override
    public Iterator<Row> iterator() {
        return new Iterator<Row>() {
            @Override
            public boolean hasNext() {
                return DataSet.this.hasNext();
            }

            @Override
            public Row next() {
                return DataSet.this.next();
            }
        };
    }

    @Override
    public void close() {
        cursor = rows.size();
    }
}
