// Stand-in for the host platform (kd.bos), written for this library: a plain stand-in of the print renderer. It writes one PDF page per
// bill (form, template, language and pk as text, through pdfbox), stores it in the file service
// and lists it in the PrtAttach.
package kd.bos.print.service;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

import kd.bos.fileservice.FileItem;
import kd.bos.fileservice.FileServiceFactory;
import kd.bos.orm.ORM;
import kd.bos.print.api.PrintTask;
import kd.bos.print.api.PrintWork;
import kd.bos.print.core.service.PrtAttach;

/**
 * execPrint writes a single-page PDF for each pk of each task, uploads it and records the pk with
 * its path. A fresh ORM id goes into each path, so printing the same bill twice keeps both files.
 * getFileInputStream reads such a path back from the same attachment file service.
 */
public class BosPrintServiceHelper {

    public static PrtAttach execPrint(PrintWork work) {
        PrtAttach attach = new PrtAttach();
        for (PrintTask task : work.getTaskList()) {
            for (Object pkId : task.getPkIds()) {
                String path = "/print/" + task.getFormId() + "/" + pkId + "-" + ORM.nextId() + "." + work.getExpType();
                byte[] pdf = render("form " + task.getFormId(), "template " + task.getTplId(), "language " + work.getPrintLang(), "bill " + pkId);
                FileServiceFactory.getAttachmentFileService().upload(new FileItem(pkId + ".pdf", path, new ByteArrayInputStream(pdf)));
                attach.getAttachDetail().add(new PrtAttach.AttachDetail(pkId, path));
            }
        }
        return attach;
    }

    public static InputStream getFileInputStream(String url) {
        return FileServiceFactory.getAttachmentFileService().getInputStream(url);
    }

    private static byte[] render(String... lines) {
        try (PDDocument document = new PDDocument()) {
            PDPage page = new PDPage();
            document.addPage(page);
            try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                content.beginText();
                content.setFont(PDType1Font.HELVETICA, 12);
                content.newLineAtOffset(50, 700);
                for (String line : lines) {
                    content.showText(line);
                    content.newLineAtOffset(0, -16);
                }
                content.endText();
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            document.save(out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
