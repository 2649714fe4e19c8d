/*
 * Copies attachment records from a panel on one bill to a panel on another. It queries the source
 * rows from bos_attachment, builds one new record per row that points at the target bill and
 * panel, and saves them all in one call. The new records carry over the source FFileId, number,
 * name, extension, size and description; no file content is read or written here.
 */
package kd.tmc.bei.common.helper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.ORM;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.tmc.fbp.common.helper.TmcDataServiceHelper;

/**
 * @title: 附件复制帮助类
 * @description: 附件复制帮助类
 */
public class AttachmentHelper {

    private static final Log logger = LogFactory.getLog(AttachmentHelper.class);

    /**
     * The same entity name is used for the query, for id generation and for the new records.
     */
    private static final String ATTA_ENTITY = "bos_attachment";

    /**
     * 复制附件
     * @param sourceBillName
     * @param sourceBillId
     * @param sourceAttachPanel
     * @param targetBillName
     * @param targetBillId
     * @param targetAttachPanel
     */
    public static void copyAttachment(String sourceBillName, long sourceBillId, String sourceAttachPanel, String targetBillName, long targetBillId, String targetAttachPanel) {
        ORM orm = ORM.create();
        // All three filters must match, and the source id is compared as text, the same form the
        // copies store for the target id.
        QFilter[] filters = new QFilter[3];
        filters[0] = new QFilter("FInterID", "=", String.valueOf(sourceBillId));//源单ID
        filters[1] = new QFilter("FBillType", "=", sourceBillName);//源单实体
        filters[2] = new QFilter("fattachmentpanel", "=", sourceAttachPanel);//源附件面板标识
        String selectFileds = "fattachmentname,fnumber,fextname,fattachmentsize,fdescription,FFileId";
        DynamicObjectCollection attachments = QueryServiceHelper.query(ATTA_ENTITY, selectFileds, filters);// 获取附件信息
        logger.info("@@copyAttachment过滤条件:" + filters[0] + "&" + filters[1] + "&" + filters[2] + "查询到附件" + attachments.size() + "个");
        List<DynamicObject> attchList = new ArrayList<DynamicObject>(attachments.size());
        // Ids are generated in one batch sized to the query result, and index advances once per
        // loop pass, so each copy gets its own id in query order.
        long ids[] = orm.genLongIds(ATTA_ENTITY, attachments.size());
        int index = 0;
        for (DynamicObject attach : attachments) {
            String name = (String) attach.get("fattachmentname");
            DynamicObject dynamicObject = TmcDataServiceHelper.newDynamicObject(ATTA_ENTITY);
            dynamicObject.set("id", ids[index++]);
            dynamicObject.set("FNUMBER", attach.get("fnumber"));
            dynamicObject.set("FBillType", targetBillName);//目标实体
            dynamicObject.set("FInterID", String.valueOf(targetBillId));//目标单ID
            // Modification and creation times share one timestamp per copied row.
            Date today = new Date();
            dynamicObject.set("FModifyTime", today);
            dynamicObject.set("fcreatetime", today);
            dynamicObject.set("FaliasFileName", name);
            logger.info("@@附件名称:" + name);
            dynamicObject.set("FAttachmentName", name);//附件名称
            dynamicObject.set("FExtName", attach.get("fextname"));
            dynamicObject.set("FATTACHMENTSIZE", attach.get("fattachmentsize"));
            // The creator is the current user, not the creator of the source attachment.
            dynamicObject.set("FCREATEMEN", RequestContext.get().getCurrUserId());
            dynamicObject.set("fattachmentpanel", targetAttachPanel);//目标附件面板标识
            dynamicObject.set("fdescription", attach.get("fdescription"));
            dynamicObject.set("FFileId", attach.get("FFileId"));
            attchList.add(dynamicObject);
        }
        // When the source panel has no attachments, nothing is saved.
        if (attchList.size() > 0) {
            SaveServiceHelper.save(attchList.toArray(new DynamicObject[0]));
        }
    }
}
