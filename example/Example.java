// Runs a few of the library's jobs the way the host platform would, on the stand-ins: declares the
// entity types it needs, stores a few rows, sets the request context, then prints what the jobs return.
import java.math.BigDecimal;
import java.util.Locale;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.EntryProp;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.tmc.bei.common.convert.BankAgentUpdateStatPushConverter;
import kd.tmc.bei.common.helper.AmountHelper;
import kd.tmc.bei.common.helper.BankBillCloneHelper;
import kd.tmc.bei.common.helper.BankCateHelper;

public class Example {

    /**
     * Sets the language, tenant, account and current user before anything is stored or converted.
     * ConvertersTest expects the converter to stamp the current user as the target's modifier, so
     * the pushed bill here should carry user 1001.
     */
    public static void main(String[] args) {
        RequestContext.get().setLang(Locale.SIMPLIFIED_CHINESE);
        RequestContext.get().setTenantId("tenant1");
        RequestContext.get().setAccountId("account1");
        RequestContext.get().setCurrUserId(1001L);

        // Each referenced entity is declared before any entity that points at it. In a field list,
        // "name:entity" becomes a reference to that entity.
        declare("bos_org", "name");
        declare("bos_user", "name");
        declare("bd_currency", "number");
        declare("bd_bankcate", "name");
        // The account refers to the bank, which refers to the category. That chain is what
        // getBankCateId is expected to follow back to the category stored below.
        declare("bd_bebank", "name", "bank_cate:bd_bankcate");
        declare("bd_accountbanks", "bankaccountnumber", "bank:bd_bebank");
        // The agent bill type carries every field that the clone helper and the push converter
        // read or reset: status and count fields, totals, company, currency, source id and the
        // encryption flag.
        MainEntityType agent = declare("bei_bankagentpay", "billno", "billstatus", "paystate", "createtime",
                "lastsourcebillid", "count", "amount", "actamount", "actcount", "company:bos_org",
                "currency:bd_currency", "sourcebillid", "isencryption");
        // The entry is always named "entrys", the name that the clone helper, the converter and
        // the loops below read it by.
        entry(agent, "recname", "recaccountbank", "recbank", "recamount", "bankreturnmsg", "status", "isupdatestate");
        // The push converter fills bills of this type, one row under "entrys" per carried-over
        // payee.
        MainEntityType update = declare("bei_paybillupdatestatus", "billno", "company:bos_org", "sourcetype",
                "modifier:bos_user", "modifytime");
        entry(update, "recuser", "payacct", "recbank", "payamt", "bankreturnmsg", "paystatus", "sourceentryid",
                "e_sourcebillid", "e_sourcebillno", "e_supersrcbillid", "e_supersrctype", "e_currency:bd_currency",
                "e_isencryption");

        // Saving gives each row its primary key. That key is then stored in the reference fields
        // of the rows that point at it.
        Object org = save(row("bos_org", "name", "Head office")).getPkValue();
        Object cny = save(row("bd_currency", "number", "CNY")).getPkValue();
        Object cate = save(row("bd_bankcate", "name", "Commercial banks")).getPkValue();
        Object bank = save(row("bd_bebank", "name", "Bank of Example", "bank_cate", cate)).getPkValue();
        // The account is kept as a whole object because getBankCateId takes the row, not its id.
        DynamicObject account = save(row("bd_accountbanks", "bankaccountnumber", "6222000011112222", "bank", bank));
        // Status "C" with pay state "PS" and three payees totalling 600 matches the failed bill
        // that BankBillHelpersTest clones.
        DynamicObject bill = row("bei_bankagentpay", "billno", "AGP-0001", "billstatus", "C", "paystate", "PS",
                "company", org, "currency", cny, "sourcebillid", 5001L, "isencryption", false, "count", 3,
                "amount", new BigDecimal("600.00"));
        // Each payee is name, status and amount. With one "TS" row and two "TF" rows, a retry is
        // expected to keep only the two failed payees, 200 + 300 = 500.
        String[][] payees = {{"Zhang San", "TS", "100.00"}, {"Li Si", "TF", "200.00"}, {"Wang Wu", "TF", "300.00"}};
        EntryProp entrys = (EntryProp) agent.getProperty("entrys");
        for (String[] payee : payees) {
            // A payee row must be built on the entry's item type rather than the bill's type, or
            // it would not fit the "entrys" collection.
            DynamicObject payeeRow = new DynamicObject(entrys.getDynamicCollectionItemPropertyType());
            payeeRow.set("recname", payee[0]);
            payeeRow.set("status", payee[1]);
            payeeRow.set("recamount", new BigDecimal(payee[2]));
            payeeRow.set("bankreturnmsg", "TF".equals(payee[1]) ? "account frozen" : "ok");
            bill.getDynamicObjectCollection("entrys").add(payeeRow);
        }
        // The bill is saved only after its rows are added, so the rows get ids too. The converter
        // copies those ids into sourceentryid.
        save(bill);

        // Decoding the encoded text gives the value cut to six decimals, not rounded: 1234.5678901
        // comes back as 1234.567890.
        String encoded = AmountHelper.encodeAmount(new BigDecimal("1234.5678901"));
        System.out.println("encodeAmount(1234.5678901) = " + encoded);
        System.out.println("decodeAmount(...)          = " + AmountHelper.decodeAmount(encoded));
        // Grouped with two decimals, halves rounding up: 1234567.891 prints as 1,234,567.89.
        System.out.println("getAmtFormat(1234567.891, 2) = " + AmountHelper.getAmtFormat(new BigDecimal("1234567.891"), 2));
        // The category id is printed next to the stored category key, so the two can be compared.
        System.out.println("getBankCateId(account) = " + BankCateHelper.getBankCateId(account) + " (category " + cate + ")");

        // As BankBillHelpersTest checks, the retry copy is status "A" and keeps only the failed
        // rows, each reset to "OP". Its count is 2, its amount is 500, and lastsourcebillid is the
        // original bill's key.
        DynamicObject retry = BankBillCloneHelper.cloneBankAgentBill(bill, false, true);
        System.out.println("cloneBankAgentBill: billstatus=" + retry.get("billstatus") + " count=" + retry.get("count")
                + " amount=" + retry.get("amount") + " lastsourcebillid=" + retry.get("lastsourcebillid"));
        for (DynamicObject payeeRow : retry.getDynamicObjectCollection("entrys")) {
            System.out.println("  payee " + payeeRow.get("recname") + " " + payeeRow.get("recamount") + " status=" + payeeRow.get("status"));
        }

        DynamicObject target = new BankAgentUpdateStatPushConverter().convertToTargetBills(bill);
        // A reference field's stored id is read under its name plus "_id", so "company" is read as
        // "company_id".
        System.out.println("convertToTargetBills: " + target.getDataEntityType().getName() + " sourcetype="
                + target.get("sourcetype") + " company=" + target.get("company_id"));
        // By the rules ConvertersTest checks, a "TS" row gives no target row and seq counts from
        // 1. Zhang San's successful payment is therefore expected to be left out.
        for (DynamicObject targetRow : target.getDynamicObjectCollection("entrys")) {
            System.out.println("  row " + targetRow.get("seq") + ": " + targetRow.get("recuser") + " "
                    + targetRow.get("payamt") + " " + targetRow.get("paystatus") + " from "
                    + targetRow.get("e_sourcebillno") + " (" + targetRow.get("bankreturnmsg") + ")");
        }
    }

    /**
     * Registering puts the type in EntityMetadataCache. row() relies on that, because it looks the
     * type up by name.
     */
    private static MainEntityType declare(String name, String... fields) {
        MainEntityType type = new MainEntityType(name);
        fields(type, fields);
        return EntityMetadataCache.register(type);
    }

    /**
     * Adds an entry named "entrys" to an already registered type, with item fields written the
     * same way as in declare.
     */
    private static void entry(MainEntityType type, String... fields) {
        DynamicObjectType itemType = new DynamicObjectType("entrys");
        fields(itemType, fields);
        type.addProperty(new EntryProp("entrys", itemType));
    }

    private static void fields(DynamicObjectType type, String... fields) {
        for (String field : fields) {
            // Only the part before the first colon and the part after it are used:
            // "bank:bd_bebank" makes a reference called bank to bd_bebank, and any third part is
            // dropped.
            String[] reference = field.split(":");
            type.addProperty(reference.length > 1 ? new BasedataProp(reference[0], reference[1]) : new DynamicProperty(field, Object.class));
        }
    }

    /**
     * Takes the entity name and then alternating field names and values; the row is not stored.
     */
    private static DynamicObject row(String entity, Object... namesAndValues) {
        DynamicObject row = new DynamicObject(EntityMetadataCache.getDataEntityType(entity));
        // Steps two at a time. An odd count throws ArrayIndexOutOfBoundsException on the last
        // name, and a name that is not a String throws ClassCastException.
        for (int i = 0; i < namesAndValues.length; i += 2) {
            row.set((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return row;
    }

    /**
     * Returns the same object it was given, so callers can read the key that the save assigned.
     */
    private static DynamicObject save(DynamicObject row) {
        SaveServiceHelper.save(new DynamicObject[]{row});
        return row;
    }
}
