/*
 * Checks three lookup helpers against an in-memory host that TestHost resets and declares entities
 * on before each test. The helpers cover the bank category reached from an account through its
 * bank, the claim-message switches read from extend-config rows, and the organisation ids and
 * account filter that pick accounts for automatic balance sync. Each test saves rows with
 * TestHost.save and then calls the helper, so the helper reads what the test has just stored.
 */
package kd.tmc.bei.common.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.tmc.bei.common.TestHost;

class LookupHelpersTest {

    @BeforeEach
    void declare() {
        TestHost.reset();
        TestHost.entity("bos_org", "name");
        TestHost.entity("bd_bankcate", "name");
        // The name:entity form declares a reference field: accounts point at banks and banks point
        // at categories, which is the chain the first test walks.
        TestHost.entity("bd_bebank", "name", "bank_cate:bd_bankcate");
        TestHost.entity("bd_accountbanks", "bankaccountnumber", "bank:bd_bebank", "company:bos_org",
                "issetbankinterface", "isvirtual", "finorgtype");
        TestHost.entity("cas_extend_config", "number", "enable", "configvalue");
    }

    @Test
    void bankCategoryOfAnAccountsBank() {
        DynamicObject cate = TestHost.save(TestHost.row("bd_bankcate", "name", "ICBC"));
        DynamicObject bank = TestHost.save(TestHost.row("bd_bebank", "name", "ICBC Beijing", "bank_cate", cate.getPkValue()));
        DynamicObject account = TestHost.row("bd_accountbanks", "bank", bank.getPkValue());
        assertEquals(cate.getPkValue(), BankCateHelper.getBankCateId(account));
        // An account with no bank, a null account and a bank id (404) with no saved row all give 0
        // instead of throwing.
        assertEquals(0L, BankCateHelper.getBankCateId(TestHost.row("bd_accountbanks")));
        assertEquals(0L, BankCateHelper.getBankCateId(null));
        assertEquals(0L, BankCateHelper.getBankCateId(TestHost.row("bd_accountbanks", "bank", 404L)));
    }

    @Test
    void claimMessagesFollowTheEnabledConfig() {
        // With no config rows saved, claim messages are off.
        assertFalse(ExtendConfigHelper.shouldSendClaimMsg());
        TestHost.save(TestHost.row("cas_extend_config", "number", ExtendConfigHelper.CONFIG_CLAIM_MSGNOTICE, "enable", true, "configvalue", "true"));
        TestHost.save(TestHost.row("cas_extend_config", "number", ExtendConfigHelper.CONFIG_CANCELCLAIM_MSGNOTICE, "enable", false, "configvalue", "true"));
        assertTrue(ExtendConfigHelper.shouldSendClaimMsg());
        assertFalse(ExtendConfigHelper.shouldSendCancelClaimMsg());
        // A further cancel-claim row, with enable given as the string "1" and the value "TRUE",
        // still leaves the switch off.
        TestHost.save(TestHost.row("cas_extend_config", "number", ExtendConfigHelper.CONFIG_CANCELCLAIM_MSGNOTICE, "enable", "1", "configvalue", "TRUE"));
        assertFalse(ExtendConfigHelper.shouldSendCancelClaimMsg());
    }

    @Test
    void accountsThatGetAutomaticBalances() {
        DynamicObject org1 = TestHost.save(TestHost.row("bos_org", "name", "O1"));
        DynamicObject org2 = TestHost.save(TestHost.row("bos_org", "name", "O2"));
        // Each account differs from A1 in one property: A2 has a bank interface, A3 is virtual, A4
        // has a non-bank finorgtype and A5 belongs to another org, so only A1 passes the filter
        // below.
        Object ok = account("A1", org1, false, false, "bank").getPkValue();
        Object direct = account("A2", org1, true, false, "bank").getPkValue();
        account("A3", org1, false, true, "bank");
        account("A4", org1, false, false, "clearinghouse");
        account("A5", org2, false, false, "bank");
        // getIdList turns the queried rows into a list of Long ids, here only O1's.
        List<Long> orgIds = OrgHelper.getIdList(QueryServiceHelper.query("bos_org", "id", new QFilter("name", "=", "O1").toArray()));
        assertEquals(Arrays.asList((Long) org1.getPkValue()), orgIds);
        QFilter filter = SyncAutoBalanceHelper.getAccountBankQfilter(orgIds);
        List<Object> found = QueryServiceHelper.query("bd_accountbanks", "bankaccountnumber", filter.toArray())
                .stream().map(row -> row.get("bankaccountnumber")).collect(Collectors.toList());
        assertEquals(Arrays.asList("A1"), found);
        assertTrue(SyncAutoBalanceHelper.isCanAutoBalace((Long) ok));
        assertFalse(SyncAutoBalanceHelper.isCanAutoBalace((Long) direct));
        // An id with no account row gives false.
        assertFalse(SyncAutoBalanceHelper.isCanAutoBalace(404L));
    }

    /**
     * Saves an account row for the given org with the flags and finorgtype that the auto-balance
     * filter is checked against.
     */
    private DynamicObject account(String number, DynamicObject org, boolean bankInterface, boolean virtual, String finOrgType) {
        return TestHost.save(TestHost.row("bd_accountbanks", "bankaccountnumber", number, "company", org.getPkValue(),
                "issetbankinterface", bankInterface, "isvirtual", virtual, "finorgtype", finOrgType));
    }
}
