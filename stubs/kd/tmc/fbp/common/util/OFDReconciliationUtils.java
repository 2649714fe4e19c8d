// Stand-in for the base module (kd.tmc.fbp), own code written from its callers in this library: reads an OFD bank reconciliation statement (a zip). Its XML
// attachments under Doc_0/Attachs/ (the Attachments.xml index left out) hold elements with the
// prefix bkrs: YearOfBankReconciliationStatement, MonthOfBankReconciliationStatement,
// AccountNumberOfBankReconciliationStatement, CurrencyOfBankReconciliationStatement, and one
// DetailOfBankReconciliationStatement group per detail row whose child elements are its fields.
package kd.tmc.fbp.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.tools.zip.ZipEntry;
import org.apache.tools.zip.ZipFile;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import kd.tmc.fbp.common.bean.Reconciliation;

public class OFDReconciliationUtils {

    private static final String PREFIX = "bkrs:";

    public Reconciliation parseOFDStructuredData(String filePath) throws Exception {
        Reconciliation reconciliation = new Reconciliation();
        try (ZipFile zipFile = new ZipFile(filePath)) {
            Enumeration<ZipEntry> entries = zipFile.getEntries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (!entry.isDirectory() && entry.getName().startsWith("Doc_0/Attachs/") && !entry.getName().endsWith("Attachments.xml")) {
                    try (InputStream in = zipFile.getInputStream(entry)) {
                        read(parse(in), reconciliation);
                    }
                }
            }
        }
        return reconciliation;
    }

    private static Element parse(InputStream in) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return factory.newDocumentBuilder().parse(in).getDocumentElement();
    }

    private static void read(Element root, Reconciliation reconciliation) {
        reconciliation.setYear(text(root, "YearOfBankReconciliationStatement", reconciliation.getYear()));
        reconciliation.setMonth(text(root, "MonthOfBankReconciliationStatement", reconciliation.getMonth()));
        reconciliation.setAccNo(text(root, "AccountNumberOfBankReconciliationStatement", reconciliation.getAccNo()));
        reconciliation.setCurrency(text(root, "CurrencyOfBankReconciliationStatement", reconciliation.getCurrency()));
        NodeList groups = root.getElementsByTagName(PREFIX + "DetailOfBankReconciliationStatement");
        for (int i = 0; i < groups.getLength(); i++) {
            Map<String, String> detail = new LinkedHashMap<>();
            NodeList fields = groups.item(i).getChildNodes();
            for (int j = 0; j < fields.getLength(); j++) {
                Node field = fields.item(j);
                if (field.getNodeType() == Node.ELEMENT_NODE) {
                    detail.put(field.getNodeName().substring(field.getNodeName().indexOf(':') + 1), field.getTextContent().trim());
                }
            }
            reconciliation.getDetails().add(detail);
        }
    }

    private static String text(Element root, String name, String otherwise) {
        Node item = root.getElementsByTagName(PREFIX + name).item(0);
        return item == null ? otherwise : item.getTextContent().trim();
    }
}
