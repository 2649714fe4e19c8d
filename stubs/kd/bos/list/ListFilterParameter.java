// Stand-in for the host platform (kd.bos), written for this library: the filter of a list to show.
package kd.bos.list;

import java.util.ArrayList;
import java.util.List;

import kd.bos.orm.query.QFilter;

public class ListFilterParameter {

    private List<QFilter> qFilters = new ArrayList<>();

    // host part
    public List<QFilter> getQFilters() {
        return qFilters;
    }

    public void setQFilters(List<QFilter> qFilters) {
        this.qFilters = qFilters;
    }
}
