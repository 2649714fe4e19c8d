package kd.tmc.bei.common;

import java.util.ArrayList;
import java.util.List;

import kd.bos.form.FormShowParameter;
import kd.bos.form.IFormView;

/** The caller's view for the tests: records what it is shown. */
public class RecordingView implements IFormView {

    /**
     * The lists are public and keep call order, so tests can assert on exactly what was shown and
     * in what sequence.
     */
    public final List<FormShowParameter> forms = new ArrayList<>();
    public final List<String> tips = new ArrayList<>();

    @Override
    public void showForm(FormShowParameter parameter) {
        forms.add(parameter);
    }

    @Override
    public void showTipNotification(String message) {
        tips.add(message);
    }
}
