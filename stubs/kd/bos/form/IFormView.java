// Stand-in for the host platform (kd.bos), written for this library: a form's view; the caller hands one in.
package kd.bos.form;

public interface IFormView {

    void showForm(FormShowParameter parameter);

    void showTipNotification(String message);
}
