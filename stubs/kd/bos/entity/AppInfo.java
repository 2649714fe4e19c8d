// Stand-in for the host platform (kd.bos), written for this library: an app's id and number.
package kd.bos.entity;

public class AppInfo {

    private final String id;
    private final String number;

    // host part
    public AppInfo(String id, String number) {
        this.id = id;
        this.number = number;
    }

    public String getId() {
        return id;
    }

    // host part
    public String getNumber() {
        return number;
    }
}
