/*
 * Keeps the isupdatingstatus flag, which marks a source payment bill as being changed by a
 * payment-status update bill (bei_paybillupdatestatus). isUpdatingStatus reports whether a source
 * bill is flagged and a submitted update bill still references it. setIsUpdatingStatus writes the
 * flag onto the source bills of a batch of update bills, grouped by source entity.
 * showTemplateEditForm converts pushed source bills into a new update bill and opens it in a new
 * tab as serialized JSON. In both the query and the flag update, the entry field
 * entrys.e_sourcebillid links an update bill back to its source bills.
 */
package kd.tmc.bei.common.helper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.bill.BillShowParameter;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.serialization.DcJsonSerializer;
import kd.bos.dataentity.serialization.DynamicObjectSerializationBinder;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.exception.KDBizException;
import kd.bos.form.IFormView;
import kd.bos.form.ShowType;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.tmc.bei.common.convert.AbstractBillConverter;
import kd.tmc.fbp.common.enums.BillStatusEnum;
import kd.tmc.fbp.common.helper.TmcDataServiceHelper;
import kd.tmc.fbp.common.util.EmptyUtil;

/**
 *
 * 功能描述: 发生更新时候，先查询是否有存在已提交并且状态未变更数据
 *			    进行业务判断
 */
public class PayStateUpdateHelper {
	
	/**
	 * Returns true only when the bill's flag is set and a submitted update bill whose sourcetype
	 * equals entityName has an entry pointing at this bill; if the flag is cleared, no query runs.
	 */
	public static boolean isUpdatingStatus(DynamicObject sourceBill, String entityName) {
		
		// 根据数据对象的标识判断是否正在调整付款状态
		boolean isUpdatingStatus = sourceBill.getBoolean("isupdatingstatus");
		if (!isUpdatingStatus) {
			return false;
		}

		// 查询付款更新单的单据状态为提交状态的数据
		QFilter submitFilter = new QFilter("billstatus", "=", BillStatusEnum.SUBMIT.getValue());
		// sourcetype 为本身操作的实体
		submitFilter.and("sourcetype", "=", entityName);
		// The match is on entry rows, so an update bill with several entries counts if any one of
		// them refers to this bill.
		submitFilter.and("entrys.e_sourcebillid", "=", sourceBill.getPkValue());
		DynamicObjectCollection query = QueryServiceHelper.query("bei_paybillupdatestatus", "id",
				submitFilter.toArray());
		// 如果已经存在单据包含当前的单据的话，进行提示
		if (!EmptyUtil.isNoEmpty(query) || query.size() <= 0) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * 根据单据类型分组，更新源单的付款状态变更标识
	 * @param dataEntities 付款状态变更单
	 * @param status 标识值
	 */
	public static void setIsUpdatingStatus(DynamicObject[] dataEntities, String status){
		// 进行分组
		Map<String, List<DynamicObject>> groupedList = Arrays.stream(dataEntities)
				.collect(Collectors.groupingBy(o -> o.getString("sourcetype")));
		// 进行遍历操作
		for(Map.Entry<String, List<DynamicObject>> grpEntry: groupedList.entrySet()){
			// Grouping by sourcetype lets each group load its source bills with that entity's
			// metadata in one call; for example, update bills of sourcetype A, A and B lead to two
			// loads.
			List<DynamicObject> grpUpdateList = grpEntry.getValue();
			// 组装源付款单单据字段
			List<Long> srcBillIds = new ArrayList<>(10);
			// Ids are gathered from every entry of every update bill in the group, so the same
			// source id may be collected more than once.
			grpUpdateList.forEach(s -> {
				List<Long> collect = s.getDynamicObjectCollection("entrys").stream().map(e -> e.getLong("e_sourcebillid"))
						.collect(Collectors.toList());
				srcBillIds.addAll(collect);
			});

			// 进行加载原始单据
			DynamicObject[] srcDataList = TmcDataServiceHelper.load(srcBillIds.toArray(),
					EntityMetadataCache.getDataEntityType(grpEntry.getKey()));
			// 进行原始单据的更新操作，并且判断是否可以修改
			for (DynamicObject sourceBill : srcDataList) {
				boolean isUpdatingStatus = sourceBill.getBoolean("isupdatingstatus");
				// Setting the flag to "1" throws on the first source bill that is already flagged,
				// so a bill cannot be claimed by two update bills at once; any other status value
				// is written without this check.
				if ("1".equals(status) && isUpdatingStatus){
					throw new KDBizException(
							ResManager.loadKDString("%s：选择记录包含未审核完成的付款状态变更单, 请等待付款状态变更单完成后再进行操作。", "PayStateUpdateHelper_0", "tmc-bei-common",
									sourceBill.getString("billno")));
				}
				sourceBill.set("isupdatingstatus", status);
			}
			// Saving happens once per group, after every bill in that group has passed the check.
			TmcDataServiceHelper.save(srcDataList);
		}
	}



	/**
	 * 展开付款更新状态window
	 * @param view 视图
	 * @param successPkIds 下推成功的id
	 * @param entityName 来源单据类型
	 * @param converter 下推功能类
	 */
	public static void showTemplateEditForm(IFormView view, List<Object> successPkIds, String entityName, AbstractBillConverter converter){
		// 获取成功下推的单据ID
		DynamicObject[] sourceBills = TmcDataServiceHelper.load(successPkIds.toArray(), EntityMetadataCache.getDataEntityType(entityName));
		// 进行下游单据的转换
		DynamicObject targetBill = converter.convertToTargetBills(sourceBills);

		// 进行新界面的展示
		DynamicObjectSerializationBinder binder = new DynamicObjectSerializationBinder(EntityMetadataCache.getDataEntityType("bei_paybillupdatestatus"));
		DcJsonSerializer jser = new DcJsonSerializer(binder);
		// The binder is built from the bei_paybillupdatestatus metadata so the opened form can
		// rebuild the converted bill from the targetBillStr custom parameter.
		String targetBillStr = jser.serializeToString(targetBill, null);
		BillShowParameter parameter = new BillShowParameter();
		parameter.getOpenStyle().setShowType(ShowType.MainNewTabPage);
		parameter.setFormId("bei_paybillupdatestatus");
		parameter.setCustomParam("targetBillStr", targetBillStr);
		parameter.setCustomParam("targetBillEntryStr", "bei_paybillupdatestatus");
		view.showForm(parameter);

	}

}
