// Stand-in for the base module (kd.tmc.fbp), own code written from its callers in this library: copies attachments from the file service to local files.
package kd.tmc.fbp.common.helper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import kd.bos.fileservice.FileService;
import kd.bos.fileservice.FileServiceFactory;

public class TmcAttachmentHelper {

    /**
     * Copies the stored file of url to localPath and returns the open stream written to; when the
     * stored file is missing, nothing is written and any old local copy is removed.
     */
    public static OutputStream downloadFile(String localPath, String url) {
        Path local = Paths.get(localPath);
        try {
            if (!Files.isRegularFile(FileService.file(url))) {
                Files.deleteIfExists(local);
                return new ByteArrayOutputStream();
            }
            if (local.toAbsolutePath().getParent() != null) {
                Files.createDirectories(local.toAbsolutePath().getParent());
            }
            OutputStream out = new FileOutputStream(local.toFile());
            try (InputStream in = FileServiceFactory.getAttachmentFileService().getInputStream(url)) {
                in.transferTo(out);
            }
            out.flush();
            return out;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // the local copy, or null when it is missing
    public static File getFile(OutputStream out, String url, String localPath) {
        File file = new File(localPath);
        return file.isFile() ? file : null;
    }
}
