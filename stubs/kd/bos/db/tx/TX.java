// Stand-in for the host platform (kd.bos), written for this library: transaction scopes. Each statement of the stand-in DB commits on
// its own, so a scope here is only the closable handle.
package kd.bos.db.tx;

public class TX {

    public static TXHandle requiresNew() {
        return new TXHandle();
    }

    public static TXHandle requiresNew(String name) {
        return new TXHandle();
    }
}
