/*
 * Maps small integer codes to platform DataType values and uses that mapping to convert raw
 * values. convertValue returns null for empty values and unknown codes. For the long code it takes
 * the id of a DynamicObject; any other value goes to DataType.convertValue.
 */
package kd.tmc.bei.common.enums;

import java.util.Arrays;
import java.util.Objects;

import kd.bos.algo.DataType;
import kd.bos.dataentity.entity.DynamicObject;
import kd.tmc.fbp.common.util.EmptyUtil;

public enum DataTypeEnum {
	BooleanType(DataType.BooleanType, 0),
	StringType(DataType.StringType,1),
	IntegerType(DataType.IntegerType,2),
	LongType(DataType.LongType,3),
	DoubleType(DataType.DoubleType,4),
	BigDecimalType(DataType.BigDecimalType,5),
	DateType(DataType.DateType,6),
	TimestampType(DataType.TimestampType,7),
	UNKNOWN(null,999);
	private DataType dataType;
	/**
	 * Own code, separate from Enum.ordinal(): UNKNOWN sits at position 8 but has code 999.
	 */
	private int ordinal;
	DataTypeEnum(DataType dataType, int ordinal) {
		this.dataType = dataType;
		this.ordinal = ordinal;
	}

	public static DataType getDataTypeByOrdinal(int ordinal) {
		// Falls back to UNKNOWN, whose dataType is null, so any code outside 0–7 (for example 9 or
		// 999) returns null.
		return Arrays.stream(values()).filter(dataTypeEnum -> dataTypeEnum.ordinal == ordinal).findFirst().orElse(UNKNOWN).dataType;
	}
	public static Object convertValue(int dataType,Object value){
		if (EmptyUtil.isEmpty(value)) {
			return null;
		}
		if(Objects.isNull(getDataTypeByOrdinal(dataType))){
			return null;
		}
		// For code 3, a DynamicObject is reduced to its "id" as a long instead of being converted.
		if(value instanceof DynamicObject && dataType == LongType.ordinal){
			return ((DynamicObject) value).getLong("id");
		}
		return DataType.convertValue(getDataTypeByOrdinal(dataType),value);
	}
}
