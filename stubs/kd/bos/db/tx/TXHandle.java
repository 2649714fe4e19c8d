// Stand-in for the host platform (kd.bos), written for this library: the handle of a transaction scope; closing it ends the scope.
package kd.bos.db.tx;

public class TXHandle implements AutoCloseable {

    TXHandle() {
    }

    @Override
    public void close() {
    }
}
