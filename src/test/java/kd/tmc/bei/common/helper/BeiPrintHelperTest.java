/*
 * Runs BeiPrintHelper.doNewPrint for one bill and checks the returned attachment. It must hold a
 * single detail for primary key 4711 whose path ends in .pdf and names a one-page PDF in the
 * attachment file service. The page text, read back with PDFBox, must name the form, the template,
 * the request language and the bill key.
 */
package kd.tmc.bei.common.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Path;
import java.util.Locale;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import kd.bos.context.RequestContext;
import kd.bos.fileservice.FileServiceFactory;
import kd.bos.print.core.service.PrtAttach;
import kd.tmc.bei.common.TestHost;

class BeiPrintHelperTest {

    @TempDir
    Path root;

    @Test
    void doNewPrintMakesOnePdfForTheBill() throws IOException {
        TestHost.reset();
        System.setProperty("fileservice.root", root.toString());
        // The request language is set to US English so the printed text reads "language en_US".
        RequestContext.get().setLang(Locale.US);

        PrtAttach attach = BeiPrintHelper.doNewPrint("page-1", "bei_elecreceipt", "tpl-9", 4711L);
        assertEquals(1, attach.getAttachDetail().size());
        PrtAttach.AttachDetail detail = attach.getAttachDetail().get(0);
        assertEquals(4711L, detail.getPkId());
        assertTrue(detail.getFilePath().endsWith(".pdf"), detail.getFilePath());
        // The try block closes both the stream and the PDDocument even when an assertion inside
        // fails.
        try (InputStream in = FileServiceFactory.getAttachmentFileService().getInputStream(detail.getFilePath());
             PDDocument pdf = PDDocument.load(in)) {
            assertEquals(1, pdf.getNumberOfPages());
            String text = new PDFTextStripper().getText(pdf);
            assertTrue(text.contains("form bei_elecreceipt") && text.contains("template tpl-9")
                    && text.contains("language en_US") && text.contains("bill 4711"), text);
        }
    }
}
