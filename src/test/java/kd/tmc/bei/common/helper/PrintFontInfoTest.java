/*
 * Checks that PrintFontInfo loads a font of the given format from a stream and turns any load
 * failure into a KDBizException whose message starts with a fixed prefix.
 */
package kd.tmc.bei.common.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.fontbox.ttf.TrueTypeFont;
import org.apache.pdfbox.pdmodel.font.FontFormat;
import org.junit.jupiter.api.Test;

import kd.bos.exception.KDBizException;

class PrintFontInfoTest {

    @Test
    void readsATrueTypeFont() throws IOException {
        // The font comes from the Liberation Sans file bundled in PDFBox's resources on the
        // classpath.
        try (InputStream in = getClass().getResourceAsStream("/org/apache/pdfbox/resources/ttf/LiberationSans-Regular.ttf")) {
            PrintFontInfo info = new PrintFontInfo(in, FontFormat.TTF, "LiberationSans");
            TrueTypeFont font = (TrueTypeFont) info.getFont();
            assertEquals("LiberationSans", font.getName());
            assertTrue(font.hasGlyph("A") && font.getNumberOfGlyphs() > 100);
            assertEquals(FontFormat.TTF, info.getFormat());
        }
    }

    @Test
    void aBrokenStreamIsRefused() {
        // Three bytes are not a valid font in any format, so every FontFormat value must fail in
        // the same way.
        for (FontFormat format : FontFormat.values()) {
            KDBizException e = assertThrows(KDBizException.class,
                    () -> new PrintFontInfo(new ByteArrayInputStream(new byte[]{1, 2, 3}), format, "Broken"));
            // The length check requires more than the prefix, so some detail must follow it.
            assertTrue(e.getMessage().startsWith("读取字体文件异常：") && e.getMessage().length() > 10, format + ": " + e.getMessage());
        }
    }
}
