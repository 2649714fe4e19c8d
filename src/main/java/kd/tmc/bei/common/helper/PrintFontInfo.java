/*
 * Describes one font to PDFBox font lookup by extending FontInfo. It stores the attributes it is
 * given and returns them from the FontInfo getters. The font itself is parsed from the supplied
 * stream once, in the constructor, with the parser chosen by format, and getFont hands back that
 * parsed object without reading the stream again. A parse failure or an unsupported format is
 * logged and surfaces as a KDBizException thrown from the constructor.
 */
package kd.tmc.bei.common.helper;

import java.io.InputStream;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.exception.KDBizException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.util.ExceptionUtils;

import org.apache.fontbox.FontBoxFont;
import org.apache.fontbox.ttf.OTFParser;
import org.apache.fontbox.ttf.TTFParser;
import org.apache.fontbox.type1.Type1Font;
import org.apache.pdfbox.pdmodel.font.CIDSystemInfo;
import org.apache.pdfbox.pdmodel.font.FontFormat;
import org.apache.pdfbox.pdmodel.font.FontInfo;
import org.apache.pdfbox.pdmodel.font.PDPanoseClassification;

public class PrintFontInfo extends FontInfo {

    private final String postScriptName;
    private final FontFormat format;
    private final CIDSystemInfo cidSystemInfo;
    private final int usWeightClass;
    private final int sFamilyClass;
    private final int ulCodePageRange1;
    private final int ulCodePageRange2;
    private final int macStyle;
    /**
     * The stream is read once by the parser in the constructor and is neither reset nor closed in
     * this class; after that it is used only by toString.
     */
    private final InputStream fontFileStream;
    // 从字体流解析出的字体对象
    private final FontBoxFont boxFont;
    private static final Log logger = LogFactory.getLog(PrintFontInfo.class);


    /**
     * The numeric attributes are stored as given, with no range checks; getWeightClass, for
     * instance, returns whatever usWeightClass was passed in.
     */
    public PrintFontInfo(InputStream fontFileStream,FontFormat format,String postScriptName,CIDSystemInfo cidSystemInfo,
                         int usWeightClass, int sFamilyClass, int ulCodePageRange1, int ulCodePageRange2, int macStyle) {
        this.fontFileStream = fontFileStream;
        this.format = format;
        this.postScriptName = postScriptName;
        this.cidSystemInfo = cidSystemInfo;
        this.usWeightClass = usWeightClass;
        this.sFamilyClass = sFamilyClass;
        this.ulCodePageRange1 = ulCodePageRange1;
        this.ulCodePageRange2 = ulCodePageRange2;
        this.macStyle = macStyle;
        try{

            // The format decides the parser: PFB goes to Type1Font, OTF and TTF each go to their
            // own parser, and any other FontFormat value reaches default.
            switch (format) {
                case PFB:
                    boxFont = Type1Font.createWithPFB(fontFileStream);
                    break;
                case OTF:
                    boxFont = new OTFParser(false, true).parse(fontFileStream);
                    break;
                case TTF:
                    boxFont = new TTFParser(false, true).parse(fontFileStream);
                    break;
                default:
                    // This throw sits inside the try, so it is caught below and wrapped again;
                    // callers therefore see the read-failure message carrying the format error's
                    // text.
                    throw new KDBizException(
                            ResManager.loadKDString("字体文件格式错误：%s。", "PrintFontInfo_0","tmc-bei-common",format));
            }
        }catch (Exception e){
            // The full stack trace goes to the log, while the rethrown exception carries only the
            // original message.
            logger.error(ExceptionUtils.getExceptionStackTraceMessage(e));
            throw new KDBizException(
                    ResManager.loadKDString("读取字体文件异常：%s。", "PrintFontInfo_1","tmc-bei-common",e.getMessage()));
        }
    }

    /**
     * Minimal version of the constructor.
     *
     */
    public PrintFontInfo(InputStream fontFileStream,FontFormat format,String postScriptName)
    {
        // Passes null CID information and zero for all five numeric attributes; the stream is
        // still parsed at once by the full constructor.
        this(fontFileStream,format,postScriptName, null, 0, 0, 0, 0, 0);
    }

    /**
     * The PostScript name of the font.
     */
    public String getPostScriptName()
    {
        return postScriptName;
    }

    /**
     * The file format type: PFB, TTF or OTF.
     */
    public FontFormat getFormat()
    {
        return format;
    }

    /**
     * Character Identifier (CID) system information.
     */
    public CIDSystemInfo getCIDSystemInfo()
    {
        return cidSystemInfo;
    }

    /**
     * Returns the PDFBox font representation.
     *
     */
    public FontBoxFont getFont()
    {
        return boxFont;
    }

    /**
     * Font-Family-Class
     */
    public int getFamilyClass()
    {
        return sFamilyClass;
    }

    /**
     * Weight class
     * 100（极细体），200（细体），300（细黑体），400（标准字体），500（中粗体）
     * 600（粗体），700（中黑字体），800（特粗体），900（超粗字体）
     */
    public int getWeightClass()
    {
        return usWeightClass;
    }

    /**
     * Code Page Range
     */
    public int getCodePageRange1()
    {
        return ulCodePageRange1;
    }

    /**
     * Code Page Range
     */
    public int getCodePageRange2()
    {
        return ulCodePageRange2;
    }

    /**
     * Mac Style
     */
    public int getMacStyle()
    {
        return macStyle;
    }

    /**
     * Returns the panose classification; always null here.
     *
     */
    public PDPanoseClassification getPanose()
    {
        return null;
    }

    @Override
    public String toString()
    {
        // Appends the stream object's own toString to the text from FontInfo, which identifies the
        // source stream rather than the font's content.
        return super.toString() + " " + fontFileStream;
    }
}
