// Stand-in for the host platform (kd.bos), written for this library: the files a print job made, one per bill.
package kd.bos.print.core.service;

import java.util.ArrayList;
import java.util.List;

public class PrtAttach {

    private final List<AttachDetail> attachDetail = new ArrayList<>();

    // host part
    public List<AttachDetail> getAttachDetail() {
        return attachDetail;
    }

    public static class AttachDetail {

        private final Object pkId;
        private final String filePath;

        // shared by the stand-ins
        public AttachDetail(Object pkId, String filePath) {
            this.pkId = pkId;
            this.filePath = filePath;
        }

        // host part
        public Object getPkId() {
            return pkId;
        }

        // host part
        public String getFilePath() {
            return filePath;
        }
    }
}
