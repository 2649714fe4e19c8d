// Stand-in for the host platform (kd.bos), written for this library: the file service: files under the folder of system property
// fileservice.root (by default a folder in java.io.tmpdir). A missing path reads as a body
// "file is not exist".
package kd.bos.fileservice;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

public class FileService {

    public String upload(FileItem item) {
        Path file = file(item.getPath());
        try {
            Files.createDirectories(file.getParent());
            Files.copy(item.getInputStream(), file, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return item.getPath();
    }

    public InputStream getInputStream(String path) {
        Path file = file(path);
        try {
            return Files.isRegularFile(file) ? Files.newInputStream(file)
                    : new ByteArrayInputStream("file is not exist".getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // shared by the stand-ins: the stored file of a path
    public static Path file(String path) {
        Path root = Paths.get(System.getProperty("fileservice.root", Paths.get(System.getProperty("java.io.tmpdir"), "fileservice").toString()));
        return root.resolve(path.startsWith("/") ? path.substring(1) : path);
    }
}
