/*
 * Finds the bank category id for the bank set on a bank account, returning 0 when the account is
 * null, its bank is null or no category row is found.
 */
package kd.tmc.bei.common.helper;

import java.util.Objects;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

public class BankCateHelper {

    public static Long getBankCateId(DynamicObject bankAcct){
        long bankCateId = 0;
        if(Objects.isNull(bankAcct)){
            return bankCateId;
        }
        DynamicObject bank = bankAcct.getDynamicObject("bank");
        // 查询银行对应的银行类别
        if(Objects.nonNull(bank)){
            // Queries the bank's own entity type by its primary key; the try-with-resources closes
            // the DataSet, and if several rows came back the last one's id is returned.
            try (DataSet ds = QueryServiceHelper.queryDataSet("queryBankCate", bank.getDynamicObjectType().getName(), "bank_cate.id", new QFilter[]{new QFilter("id", "=", bank.getPkValue())}, null)) {
                while(ds.hasNext()) {
                    Row r = ds.next();
                    bankCateId = r.getLong("bank_cate.id");
                }
            }
        }
        return bankCateId;
    }
}
