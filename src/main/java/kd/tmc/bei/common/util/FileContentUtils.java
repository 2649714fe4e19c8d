/*
 * Reads bank receipt data from an OFD file, which it opens as a zip archive, and maps a file
 * name's extension to a content type. parseReceiptOFDStructuredData scans the archive entries and
 * parses each matching XML attachment with a DOM builder. It copies thirteen tagged values into
 * one ReceiptRecongnizeDetail, using getIsCanNullData to turn missing tags into empty strings. The
 * zip is closed on both success and failure, and any parse failure becomes a KDBizException.
 */
package kd.tmc.bei.common.util;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Locale;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import kd.bos.exception.KDBizException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.util.ExceptionUtils;
import kd.tmc.bei.common.constants.ReceiptRecongnizeDetail;
import kd.tmc.bei.common.enums.LendingDirectionEnum;

import org.apache.tools.zip.ZipEntry;
import org.apache.tools.zip.ZipFile;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 获取文件内容
 */
public class FileContentUtils {

    private static final Log logger = LogFactory.getLog(FileContentUtils.class);

    /**
     * Each matching entry overwrites all fields, so with several attachments the last one read
     * wins. An archive with no match returns a detail whose fields are never set. An IOException
     * from opening the archive propagates unwrapped.
     */
    public ReceiptRecongnizeDetail parseReceiptOFDStructuredData(String filePath) throws IOException {
        ReceiptRecongnizeDetail ofdParseResult = new ReceiptRecongnizeDetail();
        ZipFile zipFile = new ZipFile(filePath);
        try {
            logger.info("开始解析OFD文件：{}", filePath);

            Enumeration<? extends ZipEntry> entries = zipFile.getEntries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (!entry.isDirectory() && !entry.getName().endsWith("Attachments.xml") && entry.getName().startsWith("Doc_0/Attachs/")) {
                    // A new factory is built for each entry, naming the JDK's internal Xerces
                    // implementation explicitly.
                    DocumentBuilderFactory factory =
                            DocumentBuilderFactory.newInstance("com.sun.org.apache.xerces.internal.jaxp.DocumentBuilderFactoryImpl", null);
                    try {
                        // These settings turn off external DTD and schema access and external
                        // entities, and reject any doctype, so a receipt that contains a DOCTYPE
                        // fails to parse.
                        factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
                        factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_SCHEMA, "");
                        factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
                        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                        DocumentBuilder builder = factory.newDocumentBuilder();
                        Document document = builder.parse(zipFile.getInputStream(entry));
                        Element root = document.getDocumentElement();
                        // getElementsByTagName matches the qualified name, so tags must carry the
                        // bker prefix exactly as written here.
                        String tradeDate = getIsCanNullData(root, "bker:DateOfBookkeeping");
                        String payeeName = getIsCanNullData(root, "bker:AccountNameOfPayee");
                        String payerName = getIsCanNullData(root, "bker:AccountNameOfPayer");
                        String payeeAccount = getIsCanNullData(root, "bker:AccountNumberOfPayee");
                        String payerAccount = getIsCanNullData(root, "bker:AccountNumberOfPayer");
                        String payeeBank = getIsCanNullData(root, "bker:OpeningBankOfPayee");
                        String payerBank = getIsCanNullData(root, "bker:OpeningBankOfPayer");
                        String amount = getIsCanNullData(root, "bker:TransactionAmountInFigures");
                        String currency = getIsCanNullData(root, "bker:Currency");
                        String tradeType = getIsCanNullData(root, "bker:IdentificationOfCreditOrDebit");
                        String tradeId = getIsCanNullData(root, "bker:JournalAccountOfBookkeeping");
                        String tradeNumber = getIsCanNullData(root, "bker:NumberOfBankElectronicReceipt");
                        String description = getIsCanNullData(root, "bker:Usage");

                        ofdParseResult.setFtradeDate(tradeDate);
                        ofdParseResult.setFpayeeName(payeeName);
                        ofdParseResult.setFpaymentName(payerName);
                        ofdParseResult.setFpayeeAccount(payeeAccount);
                        ofdParseResult.setFpaymentAccount(payerAccount);
                        ofdParseResult.setFpayeeBank(payeeBank);
                        ofdParseResult.setFpaymentBank(payerBank);
                        ofdParseResult.setFamount(amount);
                        ofdParseResult.setFcurrency(currency);
                        // Only the value 1 maps to the IN direction; any other value, including
                        // the empty string from a missing tag, maps to OUT.
                        ofdParseResult.setFtradeType("1".equals(tradeType) ? LendingDirectionEnum.IN.getDirect() : LendingDirectionEnum.OUT.getDirect());
                        ofdParseResult.setFtradeId(tradeId);
                        ofdParseResult.setFtradeNumber(tradeNumber);
                        ofdParseResult.setFabstract(description);
                    } catch (Exception e) {
                        // The full stack trace is logged, while the thrown exception carries only
                        // the message.
                        logger.info("ReceiptOfdParseException:" + ExceptionUtils.getExceptionStackTraceMessage(e));
                        throw new KDBizException("ReceiptOfdParseException:" + e.getMessage());
                    }
                }
            }
        } finally {
            // Runs on both the normal and the exception path, so the archive is released either
            // way.
            zipFile.close();
        }
        return ofdParseResult;
    }

    /**
     * Takes the first element with the tag anywhere under root and returns its text content,
     * nested text included, or an empty string if there is none.
     */
    private String getIsCanNullData(Element root, String tagName) {
        Node item = root.getElementsByTagName(tagName).item(0);
        if (item == null) {
            return "";
        }
        return item.getTextContent();
    }

    /**
     * Takes the text after the last dot, lowercased with an English locale; a name without a dot
     * is used whole. Example: scan.PDF gives application/pdf, while photo.jpeg or a name with an
     * unknown extension gives null.
     */
    public static String parse(String filename) {
        String result = null;

        int indexOf = filename.lastIndexOf('.');
        String field = filename.substring(indexOf + 1).toLowerCase(Locale.ENGLISH);

        switch (field) {
            case "pdf":
                result = "application/pdf";
                break;
            case "jpg":
                result = "image/jpeg";
                break;
            case "png":
                result = "image/png";
                break;
            default:
                break;
        }

        return result;
    }
}
