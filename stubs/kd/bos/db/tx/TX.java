// Stand-in for the host platform (kd.bos), written for this library: transaction scopes. Statements of the stand-in DB run in the
// innermost open scope of their thread, or else commit on their own.
package kd.bos.db.tx;

public class TX {

    public static TXHandle requiresNew() {
        return new TXHandle();
    }

    public static TXHandle requiresNew(String name) {
        return new TXHandle();
    }
}
