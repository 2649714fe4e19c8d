/*
 * Tests FileContentUtils. The zip and xml helpers build an OFD-like archive in memory, and the
 * private parse writes it to a temporary file and returns its path. The receipt parser is then run
 * on that path. Other tests can reuse the public zip and xml helpers. The static parse(String)
 * maps a file name to a content type by its extension.
 */
package kd.tmc.bei.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import kd.bos.exception.KDBizException;
import kd.tmc.bei.common.constants.ReceiptRecongnizeDetail;

public class FileContentUtilsTest {

    @TempDir
    Path dir;

    /** A zip of entries given as name, text, name, text... */
    public static byte[] zip(String... namesAndTexts) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            // Arguments are read in pairs, so an odd count fails on the last name.
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                out.putNextEntry(new ZipEntry(namesAndTexts[i]));
                out.write(namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /** An XML document whose root holds one element per tag and text pair, prefix bker. */
    public static String xml(String... tagsAndTexts) {
        // Every tag is written with the bker prefix, and the namespace is declared on the Receipt
        // root.
        StringBuilder s = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><bker:Receipt xmlns:bker=\"urn:bker\">");
        for (int i = 0; i < tagsAndTexts.length; i += 2) {
            s.append("<bker:").append(tagsAndTexts[i]).append('>').append(tagsAndTexts[i + 1])
                    .append("</bker:").append(tagsAndTexts[i]).append('>');
        }
        return s.append("</bker:Receipt>").toString();
    }

    /**
     * Writes the archive to r.ofd in the temporary directory and returns its path for
     * parseReceiptOFDStructuredData.
     */
    private String parse(byte[] zip) throws IOException {
        Path file = dir.resolve("r.ofd");
        Files.write(file, zip);
        return file.toString();
    }

    @Test
    void onlyAttachmentsAreReadAndTheLastWins() throws IOException {
        String other = xml("Currency", "USD", "Usage", "index", "IdentificationOfCreditOrDebit", "1");
        // USD appears in Document.xml and in Attachments.xml. The result is CNY, so neither of
        // them is read as a receipt, while a.xml and b.xml under Attachs are.
        byte[] zip = zip("Doc_0/Document.xml", other,
                "Doc_0/Attachs/a.xml", xml("Currency", "EUR", "Usage", "first", "IdentificationOfCreditOrDebit", "1",
                        "AccountNumberOfPayer", "111"),
                "Doc_0/Attachs/b.xml", xml("Currency", "CNY", "IdentificationOfCreditOrDebit", "2", "TransactionAmountInFigures", "12.50"),
                "Doc_0/Attachs/Attachments.xml", other);
        ReceiptRecongnizeDetail detail = new FileContentUtils().parseReceiptOFDStructuredData(parse(zip));
        // b.xml comes after a.xml, so its values replace the earlier ones.
        assertEquals("CNY", detail.getFcurrency());
        assertEquals("12.50", detail.getFamount());
        // a debit is OUT; a tag missing from the last attachment reads "", not the earlier value
        assertEquals("out", detail.getFtradeType());
        assertEquals("", detail.getFabstract());
        assertEquals("", detail.getFpaymentAccount());

        // With no attachment, the fields are never set and stay null, not "".
        ReceiptRecongnizeDetail none = new FileContentUtils().parseReceiptOFDStructuredData(parse(zip("Doc_0/Document.xml", other)));
        assertNull(none.getFcurrency());
    }

    @Test
    void aDoctypeIsRefused() throws IOException {
        // The document declares a DOCTYPE with an internal entity.
        String doctype = "<?xml version=\"1.0\"?><!DOCTYPE r [<!ENTITY x \"CNY\">]><r><bker:Currency>&x;</bker:Currency></r>";
        KDBizException e = assertThrows(KDBizException.class,
                () -> new FileContentUtils().parseReceiptOFDStructuredData(parse(zip("Doc_0/Attachs/r.xml", doctype))));
        // Parsing stops with a KDBizException whose message starts with
        // "ReceiptOfdParseException:" and names DOCTYPE.
        assertTrue(e.getMessage().startsWith("ReceiptOfdParseException:") && e.getMessage().contains("DOCTYPE"), e.getMessage());
    }

    @Test
    void contentTypeByExtension() {
        // The extension is the part after the last dot and is compared case-insensitively, so
        // "a.b.PDF" is a PDF.
        assertEquals("application/pdf", FileContentUtils.parse("a.b.PDF"));
        assertEquals("image/jpeg", FileContentUtils.parse("scan.jpg"));
        assertEquals("image/png", FileContentUtils.parse("scan.png"));
        // without a dot the whole name is the extension
        assertEquals("application/pdf", FileContentUtils.parse("pdf"));
        // Extensions outside pdf, jpg and png give null. "pdfx" does not match pdf.
        assertNull(FileContentUtils.parse("scan.gif"));
        assertNull(FileContentUtils.parse("pdfx"));
    }
}
