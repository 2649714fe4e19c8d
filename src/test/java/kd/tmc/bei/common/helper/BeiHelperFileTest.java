/*
 * Tests BeiHelper.getPdfPutStream on files written through the attachment file service under a
 * temporary root. Each overload returns the stored bytes, while a missing file or a stored HTML
 * "not exist" notice yields an empty array.
 */
package kd.tmc.bei.common.helper;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import kd.bos.fileservice.FileItem;
import kd.bos.fileservice.FileServiceFactory;
import kd.tmc.bei.common.TestHost;

class BeiHelperFileTest {

    @TempDir
    Path root;

    @BeforeEach
    void setUp() {
        TestHost.reset();
        // The file service root points at this test's temporary directory, so uploads from one
        // test do not reach another.
        System.setProperty("fileservice.root", root.toString());
    }

    @Test
    void getPdfPutStreamReadsTheStoredFile() throws IOException {
        // 3000 bytes whose values run i mod 256 make any truncation or reordering show up in the
        // array comparison.
        byte[] body = new byte[3000];
        for (int i = 0; i < body.length; i++) {
            body[i] = (byte) i;
        }
        FileServiceFactory.getAttachmentFileService().upload(new FileItem("r.pdf", "/t1/receipt/r.pdf", new ByteArrayInputStream(body)));

        List<byte[]> list = new ArrayList<>();
        // The list overload appends the whole file as a single element instead of returning it.
        BeiHelper.getPdfPutStream("/t1/receipt/r.pdf", list);
        assertEquals(1, list.size());
        assertArrayEquals(body, list.get(0));
        assertArrayEquals(body, BeiHelper.getPdfPutStream("/t1/receipt/r.pdf"));
        assertArrayEquals(body, BeiHelper.getPdfPutStream("/t1/receipt/r.pdf", "new"));
    }

    @Test
    void aMissingFileGivesAnEmptyArray() throws IOException {
        assertEquals(0, BeiHelper.getPdfPutStream("/t1/receipt/none.pdf").length);
        assertEquals(0, BeiHelper.getPdfPutStream("/t1/receipt/none.pdf", "new").length);
        // A stored file whose content is this HTML notice counts as missing too, so the method
        // returns an empty array rather than these bytes.
        byte[] notice = "<html>file is not exist</html>".getBytes(StandardCharsets.UTF_8);
        FileServiceFactory.getAttachmentFileService().upload(new FileItem("n.pdf", "/t1/receipt/n.pdf", new ByteArrayInputStream(notice)));
        assertEquals(0, BeiHelper.getPdfPutStream("/t1/receipt/n.pdf").length);
    }
}
