// Stand-in for the host platform (kd.bos), written for this library: how a form opens.
package kd.bos.form;

public enum ShowType {
    Modal, MainNewTabPage
}
