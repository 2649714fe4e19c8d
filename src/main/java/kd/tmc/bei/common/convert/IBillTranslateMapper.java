package kd.tmc.bei.common.convert;

import java.util.Collection;
import java.util.List;

/**
 * Maps the fields of a source entity onto those of a target entity.
 */
public interface IBillTranslateMapper {

	String getSourceEntityKey();

	String getTargetEntityKey();

	/**
	 * These two map field names in opposite directions between the source and target entities.
	 */
	String getTargetField(String sourceField);

	String getSourceField(String targetField);

	Collection<String> getAllSourceFields();

	List<String> getGroupFields();

	List<String> getSummaryFields();
}
