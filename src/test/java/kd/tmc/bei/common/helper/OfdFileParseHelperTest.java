/*
 * Exercises the OFD helper end to end. uploadAndGenResult takes a zipped statement stream, stores
 * it in the file service rooted at a per-test temp folder, parses the statement XML inside and
 * fills a DealResultBean with status, account, currency, period and JSON. When it returns
 * "continue" for a skipped file, it also lists that bean in the shared results list.
 * genReceiptOfdParseResult reads a stored receipt back into a ReceiptInfoBean. The statement
 * builder and the zip and xml helpers make the inputs, and openHandles checks that the local copy
 * written in the working directory is closed.
 */
package kd.tmc.bei.common.helper;

import static kd.tmc.bei.common.util.FileContentUtilsTest.xml;
import static kd.tmc.bei.common.util.FileContentUtilsTest.zip;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.alibaba.fastjson.JSONObject;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.fileservice.FileItem;
import kd.bos.fileservice.FileServiceFactory;
import kd.tmc.bei.common.TestHost;
import kd.tmc.bei.common.bean.DealResultBean;
import kd.tmc.bei.common.constants.ReceiptInfoBean;
import kd.tmc.bei.common.constants.ReceiptRecongnizeDetail;

class OfdFileParseHelperTest {

    /**
     * These are the local file names used in the working directory; cleanUp deletes them so a
     * failed test leaves no copy behind for the next one.
     */
    private static final String NAME = "ofdtest-statement.ofd";
    private static final String RECEIPT = "ofdtest-receipt.ofd";

    @TempDir
    Path root;

    /**
     * Collects the beans the helper lists for skipped files; JUnit makes a new test instance per
     * test, so the list starts empty each time.
     */
    private final List<DealResultBean> results = new ArrayList<>();
    /**
     * This is the bean uploadAndGenResult fills; tests replace it before another upload so that
     * one call's results do not mix with the last call's.
     */
    private DealResultBean bean;

    @BeforeEach
    void setUp() {
        TestHost.reset();
        // Points the file service at the temp folder, so stored files can be read back through
        // root.
        System.setProperty("fileservice.root", root.toString());
        TestHost.entity("bd_accountbanks", "bankaccountnumber");
        TestHost.entity("bd_currency", "number");
        // A statement row references the account and currency entities; the duplicate check in the
        // first test matches on these together with period and datasource.
        TestHost.entity("bei_elecstatement", "accountbank:bd_accountbanks", "currency:bd_currency", "period", "datasource");
        bean = new DealResultBean();
    }

    @AfterEach
    void cleanUp() throws IOException {
        Files.deleteIfExists(Paths.get(NAME));
        Files.deleteIfExists(Paths.get(RECEIPT));
    }

    /** A statement zip; a null value leaves its element out; each detail is one row of date, amount. */
    private static byte[] statement(String accNo, String currency, String year, String month, String... details) throws IOException {
        // Each non-null header value is wrapped in a bkrs:<Tag>OfBankReconciliationStatement
        // element, in the order account, currency, year, month.
        StringBuilder s = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><bkrs:Statement xmlns:bkrs=\"urn:bkrs\">");
        String[] tags = {"AccountNumber", "Currency", "Year", "Month"};
        String[] values = {accNo, currency, year, month};
        for (int i = 0; i < tags.length; i++) {
            if (values[i] != null) {
                s.append("<bkrs:").append(tags[i]).append("OfBankReconciliationStatement>").append(values[i])
                        .append("</bkrs:").append(tags[i]).append("OfBankReconciliationStatement>");
            }
        }
        // Details are read in pairs, so statement(..., "2024-03-01", "1") gives one detail with
        // date 2024-03-01 and amount 1; an odd count would index past the end.
        for (int i = 0; i < details.length; i += 2) {
            s.append("<bkrs:DetailOfBankReconciliationStatement><bkrs:Date>").append(details[i])
                    .append("</bkrs:Date><bkrs:Amount>").append(details[i + 1]).append("</bkrs:Amount></bkrs:DetailOfBankReconciliationStatement>");
        }
        // The statement XML goes under Doc_0/Attachs, beside a Doc_0/Document.xml that holds an
        // empty Document element.
        return zip("Doc_0/Document.xml", "<Document/>", "Doc_0/Attachs/statement.xml", s.append("</bkrs:Statement>").toString());
    }

    /**
     * Returns the helper's control word: an empty string when the file was handled, and "continue"
     * when it was skipped and listed.
     */
    private String upload(byte[] zip, String fileName) {
        return OfdFileParseHelper.uploadAndGenResult(new ByteArrayInputStream(zip), fileName, results, bean);
    }

    /** How many file handles of this process are open on the local copy (read off /proc on Linux). */
    private static long openHandles() throws IOException {
        // Each entry in /proc/self/fd is a symbolic link to an open file, and only links whose
        // target contains NAME are counted; this works only where /proc exists.
        try (Stream<Path> handles = Files.list(Paths.get("/proc/self/fd"))) {
            return handles.filter(handle -> {
                try {
                    return Files.readSymbolicLink(handle).toString().contains(NAME);
                } catch (IOException e) {
                    return false;
                }
            }).count();
        }
    }

    @Test
    void uploadAndGenResultStoresAndReadsTheStatement() throws IOException {
        DynamicObject account = TestHost.save(TestHost.row("bd_accountbanks", "bankaccountnumber", "6222001"));
        DynamicObject cny = TestHost.save(TestHost.row("bd_currency", "number", "CNY"));
        byte[] zip = statement("6222001", "CNY", "2024", "03", "2024-03-01", "100.00", "2024-03-02", "-40.00");

        // A good statement returns an empty string and is stored under /t1/a1/<today as
        // yyyyMMdd>/statement/<name> with exactly the zip's bytes.
        assertEquals("", upload(zip, NAME));
        // The path uses today's date, so a run that crosses midnight between the upload and this
        // line would not match.
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        assertEquals("/t1/a1/" + day + "/statement/" + NAME, bean.getFileURL());
        assertArrayEquals(zip, Files.readAllBytes(root.resolve("t1/a1/" + day + "/statement/" + NAME)));
        assertFalse(Files.exists(Paths.get(NAME)), "the local copy is removed");
        assertEquals(0, openHandles(), "the local copy is closed");
        assertEquals("S", bean.getStatus());
        assertEquals("S", bean.getPreStatus());
        assertNull(bean.getPreValidate());
        assertEquals("6222001", bean.getAccno());
        assertEquals("CNY", bean.getCurrency());
        // Year 2024 and month 03 are joined as 2024-03.
        assertEquals("2024-03", bean.getPeriod());
        JSONObject json = JSONObject.parseObject(bean.getJson());
        assertEquals("6222001", json.getString("accNo"));
        // The JSON keeps detail amounts as the strings given, so -40.00 keeps its sign and both
        // decimals.
        assertEquals("-40.00", json.getJSONArray("details").getJSONObject(1).getString("Amount"));
        assertTrue(results.isEmpty());

        // only a file-imported statement of that account, currency and period is a duplicate
        Date march = Date.from(LocalDate.of(2024, 3, 1).atStartOfDay(ZoneId.systemDefault()).toInstant());
        // A bank-sourced statement for the same account, currency and March 2024 is not treated as
        // a duplicate, so preValidate stays null.
        TestHost.save(TestHost.row("bei_elecstatement", "accountbank", account, "currency", cny, "period", march, "datasource", "bank"));
        bean = new DealResultBean();
        upload(zip, NAME);
        assertNull(bean.getPreValidate());
        // A fileimport-sourced statement is a duplicate: the bean stays S but carries the
        // overwrite warning.
        TestHost.save(TestHost.row("bei_elecstatement", "accountbank", account, "currency", cny, "period", march, "datasource", "fileimport"));
        bean = new DealResultBean();
        upload(zip, NAME);
        assertEquals("S", bean.getStatus());
        assertEquals("校验不通过，存在重复数据，如果继续导入将进行覆盖更新。", bean.getPreValidate());
    }

    @Test
    void unknownAccountOrCurrencyAndMissingFieldsFail() throws IOException {
        TestHost.save(TestHost.row("bd_accountbanks", "bankaccountnumber", "6222001"));
        // Account 6222009 and currency USD are both unknown, so each adds its own reason, in that
        // order; the upload still returns an empty string and builds no JSON.
        assertEquals("", upload(statement("6222009", "USD", "2024", "3", "2024-03-01", "1"), NAME));
        assertEquals("F", bean.getStatus());
        assertEquals(List.of("校验不通过，系统不存在该银行账户，不能导入。", "校验不通过，系统不存在该币种，不能导入。"), bean.getFailureReasons());
        // preValidate is set to the not-checked text while preStatus stays S.
        assertEquals("未检验", bean.getPreValidate());
        assertEquals("S", bean.getPreStatus());
        assertNull(bean.getJson());

        bean = new DealResultBean();
        // The null account and month leave their elements out and the currency is empty; the three
        // empty-field messages are joined into one reason, and no account is recorded.
        upload(statement(null, "", "2024", null, "2024-03-01", "1"), NAME);
        assertEquals("F", bean.getStatus());
        assertEquals(List.of("账户为空。币种为空。所属期间为空。"), bean.getFailureReasons());
        assertNull(bean.getAccno());
        // these failures are left to the caller to list
        assertTrue(results.isEmpty());
    }

    @Test
    void skippedFilesAreListedWithTheirFailure() throws IOException {
        // A name containing ../ is refused before anything is stored: the call returns "continue",
        // the reason carries the IllegalArgumentException text and no file URL is set.
        assertEquals("continue", upload(statement("6222001", "CNY", "2024", "03"), "../" + NAME));
        assertEquals(List.of("未成功解析：java.lang.IllegalArgumentException: Invalid file name: ../" + NAME + "。"), bean.getFailureReasons());
        assertNull(bean.getFileURL());
        // Files.walk counts root itself, so a count of 1 means nothing was stored under it.
        try (Stream<Path> stored = Files.walk(root)) {
            assertEquals(1, stored.count(), "nothing is uploaded");
        }

        DealResultBean empty = bean = new DealResultBean();
        // A statement with no detail rows is skipped with the no-records reason.
        assertEquals("continue", upload(statement("6222001", "CNY", "2024", "03"), NAME));
        assertEquals("F", empty.getStatus());
        assertEquals(List.of("未成功解析：无对账单记录。"), empty.getFailureReasons());

        DealResultBean broken = bean = new DealResultBean();
        // Bytes that are not a zip are skipped as well; only the shared prefix of the reason is
        // checked, because the rest of it comes from the parse error.
        assertEquals("continue", upload("not a zip".getBytes(), NAME));
        assertEquals("F", broken.getStatus());
        assertTrue(broken.getFailureReasons().get(0).startsWith("未成功解析："), broken.getFailureReasons().toString());

        // All three skipped files were listed; the last two entries are the very bean objects that
        // were passed in, and each carries the given file name.
        assertEquals(3, results.size());
        assertEquals(List.of(NAME, NAME), List.of(results.get(1).getFileName(), results.get(2).getFileName()));
        assertTrue(results.get(1) == empty && results.get(2) == broken);
    }

    @Test
    void genReceiptOfdParseResultReadsTheStoredReceipt() throws IOException {
        // xml builds the receipt from tag and value pairs; IdentificationOfCreditOrDebit 1 is
        // expected to come out as trade type "in".
        byte[] zip = zip("Doc_0/Attachs/receipt.xml", xml("DateOfBookkeeping", "2024-03-05", "AccountNameOfPayee", "Payee Ltd",
                "AccountNameOfPayer", "Payer Ltd", "AccountNumberOfPayee", "622201", "AccountNumberOfPayer", "622202",
                "OpeningBankOfPayee", "Bank A", "OpeningBankOfPayer", "Bank B", "TransactionAmountInFigures", "1234.56",
                "Currency", "CNY", "IdentificationOfCreditOrDebit", "1", "JournalAccountOfBookkeeping", "J-9",
                "NumberOfBankElectronicReceipt", "R-7", "Usage", "rent"));
        // The receipt is stored in the attachment service first, under the path
        // genReceiptOfdParseResult is then given; RECEIPT is only the local file name.
        FileServiceFactory.getAttachmentFileService().upload(new FileItem("r.ofd", "/t1/receipt/r.ofd", new ByteArrayInputStream(zip)));

        ReceiptInfoBean info = OfdFileParseHelper.genReceiptOfdParseResult("/t1/receipt/r.ofd", RECEIPT);
        assertEquals("", info.getErrorInfo());
        ReceiptRecongnizeDetail d = info.getRecongnizeDetail();
        // The expected values follow the getter order below: date, payee and payer names, accounts
        // and banks, then amount, currency, trade type, journal id, receipt number and usage.
        assertEquals(List.of("2024-03-05", "Payee Ltd", "Payer Ltd", "622201", "622202", "Bank A", "Bank B", "1234.56", "CNY", "in", "J-9", "R-7", "rent"),
                List.of(d.getFtradeDate(), d.getFpayeeName(), d.getFpaymentName(), d.getFpayeeAccount(), d.getFpaymentAccount(),
                        d.getFpayeeBank(), d.getFpaymentBank(), d.getFamount(), d.getFcurrency(), d.getFtradeType(),
                        d.getFtradeId(), d.getFtradeNumber(), d.getFabstract()));
    }

    @Test
    void genReceiptOfdParseResultErrors() {
        // An invalid local name is reported in errorInfo as the bare exception message.
        assertEquals("Invalid file name: ../" + RECEIPT, OfdFileParseHelper.genReceiptOfdParseResult("/t1/receipt/r.ofd", "../" + RECEIPT).getErrorInfo());

        // A path with no stored file gives neither an error nor a detail.
        ReceiptInfoBean missing = OfdFileParseHelper.genReceiptOfdParseResult("/t1/receipt/none.ofd", RECEIPT);
        assertNull(missing.getErrorInfo());
        assertNull(missing.getRecongnizeDetail());

        // A stored file that is not a zip gives a non-empty error and no detail.
        FileServiceFactory.getAttachmentFileService().upload(new FileItem("r.ofd", "/t1/receipt/r.ofd", new ByteArrayInputStream("not a zip".getBytes())));
        ReceiptInfoBean broken = OfdFileParseHelper.genReceiptOfdParseResult("/t1/receipt/r.ofd", RECEIPT);
        assertFalse(broken.getErrorInfo().isEmpty());
        assertNull(broken.getRecongnizeDetail());
    }
}
