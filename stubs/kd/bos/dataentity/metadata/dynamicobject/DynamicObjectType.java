// Stand-in for the host platform (kd.bos), written for this library: an entity type holding its properties; lookup by name ignores case.
package kd.bos.dataentity.metadata.dynamicobject;

import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.dataentity.metadata.clr.DataEntityPropertyCollection;

public class DynamicObjectType implements IDataEntityType {

    private final String name;
    private final DataEntityPropertyCollection properties = new DataEntityPropertyCollection();

    // host part
    public DynamicObjectType(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public DataEntityPropertyCollection getProperties() {
        return properties;
    }

    public DynamicProperty getProperty(String propertyName) {
        for (IDataEntityProperty property : properties) {
            if (property.getName().equalsIgnoreCase(propertyName)) {
                return (DynamicProperty) property;
            }
        }
        return null;
    }

    // host part
    public <T extends DynamicProperty> T addProperty(T property) {
        if (getProperty(property.getName()) == null) {
            properties.add(property);
        }
        return property;
    }

    // host part
    public DynamicObjectType addProperty(String propertyName, Class<?> propertyType) {
        addProperty(new DynamicProperty(propertyName, propertyType));
        return this;
    }
}
