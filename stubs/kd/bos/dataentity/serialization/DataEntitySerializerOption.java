// Stand-in for the host platform (kd.bos), written for this library: the options of data entity serialization.
package kd.bos.dataentity.serialization;

public class DataEntitySerializerOption {

    private boolean includeComplexProperty;

    public void setIncludeComplexProperty(boolean includeComplexProperty) {
        this.includeComplexProperty = includeComplexProperty;
    }
}
