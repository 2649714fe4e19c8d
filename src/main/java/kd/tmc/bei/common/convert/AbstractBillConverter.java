/*
 * Builds one target bill from one or more source bills, driven by a mapper whose keys are target
 * field names and whose values are source field paths. Subclasses supply the entity keys and the
 * mapper. convertToTargetBills then walks each source bill and each mapping, writing head values
 * on the target bill and building target entry rows kept in entryMapper, so that several mappings
 * fill the same row. Rows from every source bill go into one shared entry collection on the
 * target.
 */
package kd.tmc.bei.common.convert;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.db.DB;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.EntryProp;
import kd.bos.servicehelper.MetadataServiceHelper;
import kd.tmc.bei.common.helper.DynamicObjectHelper;
import kd.tmc.bei.common.util.EntityMetadataUtils;
import kd.tmc.fbp.common.enums.BeBillStatusEnum;

public abstract class AbstractBillConverter implements IBillTranslateMapper {


	protected abstract Map<String, String> getMapper();

	protected void setSrcBillIdAndSrcBillNo(DynamicObject oDyn, DynamicObject tDyn) {
		tDyn.set("e_sourcebillid", oDyn.get("id"));
		tDyn.set("e_sourcebillno", oDyn.get("billno"));
	}

	/**
	 * Needs at least one source bill, each with a non-null company, or it throws.
	 */
	public DynamicObject convertToTargetBills(DynamicObject... sourceBills) {
		MainEntityType targetDataEntityType = MetadataServiceHelper.getDataEntityType(getTargetEntityKey());
		long pk = DB.genLongId(targetDataEntityType.getAlias());
		DynamicObject targetBill = new DynamicObject(targetDataEntityType,pk);
		Map<String, String> fieldMapper = getMapper();
		MainEntityType sourceDataEntityType = MetadataServiceHelper.getDataEntityType(getSourceEntityKey());
		// Checked once for all bills: values are tested against the source type and keys against
		// the target type, which decides the branch each mapping can take.
		boolean containsSourceEntry = EntityMetadataUtils.containsEntryField(fieldMapper.values(), sourceDataEntityType);
		boolean containsTargetEntry = EntityMetadataUtils.containsEntryField(fieldMapper.keySet(), targetDataEntityType);
		Map<DynamicObject,DynamicObject> entryMapper = new HashMap<DynamicObject,DynamicObject>();
		// Collected up front so company_id is only written when every bill shares one company;
		// with two companies the loop never sets it.
		Set<Object> orgSets = Arrays.stream(sourceBills).map(s -> s.getDynamicObject("company").getPkValue()).collect(Collectors.toSet());
		for (DynamicObject sourceBill : sourceBills) {
			DynamicObjectCollection sourceEntry = new DynamicObjectCollection();
			if (containsSourceEntry) {
				// 这里只处理单个单据体
				sourceEntry = sourceBill.getDynamicObjectCollection(EntityMetadataUtils.getEntryProp(sourceDataEntityType).getName());
			}
			DynamicObjectType targetEntryDt = null;
			DynamicObjectCollection targetEntry = new DynamicObjectCollection();
			if (containsTargetEntry) {
				targetEntryDt = ((EntryProp) targetDataEntityType.getProperty(EntityMetadataUtils.getEntryProp(targetDataEntityType).getName()))
						.getDynamicCollectionItemPropertyType();
				targetEntry = targetBill.getDynamicObjectCollection(EntityMetadataUtils.getEntryProp(targetDataEntityType).getName());
			}
			for (Map.Entry<String, String> mapEntry : fieldMapper.entrySet()) {
				String targetFieldName = mapEntry.getKey();
				String sourceFieldName = mapEntry.getValue();
				// Source entry fields produce one target row per source entry row. The rows are
				// keyed by identity in entryMapper, so later field mappings fill the same row. When
				// the source has entries, a head field mapped to a target entry field fills every
				// such row too.
				boolean fromSourceEntry = EntityMetadataUtils.isEntryField(sourceDataEntityType,sourceFieldName);
				if(fromSourceEntry || (containsSourceEntry && EntityMetadataUtils.isEntryField(targetDataEntityType,targetFieldName))){
					for(DynamicObject sEntryRow : sourceEntry){
						// Rows already marked isupdatestate or in the TS status get no target row,
						// and nothing is built when the target has no entry type.
						String status = sEntryRow.getString("status");
						boolean isUpdateState = sEntryRow.getBoolean("isupdatestate");
						if(isUpdateState || BeBillStatusEnum.TS.getValue().equals(status) || null == targetEntryDt){
							continue;
						}
						DynamicObject targetRow = entryMapper.get(sEntryRow);
						if(targetRow == null) {
							targetRow = new DynamicObject(targetEntryDt);
							entryMapper.put(sEntryRow, targetRow);
							targetEntry.add(targetRow);
							// seq is 1-based: the third row added gets seq 3.
							targetRow.set("seq", targetEntry.size());
							setSrcBillIdAndSrcBillNo(sourceBill,targetRow);
						}
						targetRow.set(targetFieldName, DynamicObjectHelper.getValue(fromSourceEntry ? sEntryRow : sourceBill, sourceFieldName));
					}
				}else if(EntityMetadataUtils.isEntryField(targetDataEntityType,targetFieldName)){
					if(null != targetEntryDt) {
						DynamicObject targetRow = entryMapper.get(sourceBill);
						if(targetRow == null) {
							targetRow = new DynamicObject(targetEntryDt);
							entryMapper.put(sourceBill, targetRow);
							targetEntry.add(targetRow);
							targetRow.set("seq", targetEntry.size());
						}
						targetRow.set(targetFieldName, DynamicObjectHelper.getValue(sourceBill, sourceFieldName));
						// Rewritten on every mapping for this row, with the same values each time.
						setSrcBillIdAndSrcBillNo(sourceBill,targetRow);
					}
				}else {
					// Head values are overwritten per bill: with bills A then B, B's value
					// remains.
					targetBill.set(targetFieldName, DynamicObjectHelper.getValue(sourceBill, sourceFieldName));
				}
			}
			if(orgSets.size() == 1) {
				targetBill.set("company_id", sourceBill.getDynamicObject("company").getPkValue());
			}
		}
		// Taken from the first bill's entity name, whatever the other bills are.
		targetBill.set("sourcetype", sourceBills[0].getDataEntityType().getName());
		targetBill.set("modifier_id", RequestContext.get().getCurrUserId());
		targetBill.set("modifytime", new Date());
		return targetBill;
	}
	
	
	@Override
	public Collection<String> getAllSourceFields() {
		// A fresh list of the mapper keys, so callers can change it without altering the mapper.
		return new ArrayList<>(this.getMapper().keySet());
	}

	/**
	 * Empty by default, so no grouping or summing is requested unless a subclass overrides these.
	 */
	@Override
	public List<String> getGroupFields() {
		return new ArrayList<>();
	}

	@Override
	public List<String> getSummaryFields() {
		return new ArrayList<>();
	}


}
