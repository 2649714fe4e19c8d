// Stand-in for the host platform (kd.bos), written for this library: the open style of a form.
package kd.bos.form;

public class OpenStyle {

    private ShowType showType;

    // host part
    public ShowType getShowType() {
        return showType;
    }

    public void setShowType(ShowType showType) {
        this.showType = showType;
    }
}
