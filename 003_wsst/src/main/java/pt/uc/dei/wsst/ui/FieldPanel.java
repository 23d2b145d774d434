package pt.uc.dei.wsst.ui;

import javax.swing.JPanel;

import pt.uc.dei.wsst.obj.Field;

/**
 * Panel for one field, holding the DomainPanel that edits the field's domain.
 */
public class FieldPanel extends JPanel {

    private final Field field;

    public FieldPanel(Field field) {
        this.field = field;
        add(new DomainPanel(this));
    }

    public Field getField() {
        return field;
    }
}
