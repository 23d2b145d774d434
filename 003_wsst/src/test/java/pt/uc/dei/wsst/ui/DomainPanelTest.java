/*
 * Drives the domain editor inside a FieldPanel without a screen: typing text and pressing set,
 * entering invalid text, and choosing a kind from the new button's popup menu, checking the
 * field's domain, the label and the text box after each.
 */
package pt.uc.dei.wsst.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.awt.HeadlessException;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.MenuElement;

import org.junit.Before;
import org.junit.Test;

import pt.uc.dei.wsst.obj.Domain;
import pt.uc.dei.wsst.obj.Field;
import pt.uc.dei.wsst.obj.Type;

public class DomainPanelTest {

    private Field field;
    private JLabel label;
    private JTextField text;
    private JButton set;
    private JButton newButton;

    @Before
    public void showPanel() {
        field = new Field("quantity", Type.INTEGER, false);
        // Components are found by position: DomainPanel is FieldPanel's first child, then label,
        // text field and a button panel holding set and new in that order; reordering the layout
        // breaks this setup.
        DomainPanel panel = (DomainPanel) new FieldPanel(field).getComponent(0);
        label = (JLabel) panel.getComponent(0);
        text = (JTextField) panel.getComponent(1);
        JPanel buttons = (JPanel) panel.getComponent(2);
        set = (JButton) buttons.getComponent(0);
        newButton = (JButton) buttons.getComponent(1);
    }

    @Test
    public void typedDomainIsSetAndShown() {
        assertEquals("Empty Domain Description", label.getText());
        text.setText("[1-10]");
        set.doClick();
        assertEquals("[1-11[", field.getDomain().toString());
        assertEquals("[1-11[", label.getText());

        // Empty text sets the field type's default domain, here INTEGER's [0-1001[.
        text.setText("");
        set.doClick();
        assertEquals("[0-1001[", field.getDomain().toString());
        assertEquals("[0-1001[", label.getText());
    }

    @Test
    public void invalidTextChangesNothing() {
        text.setText("{a,b}");
        set.doClick();
        Domain before = field.getDomain();
        text.setText("xyz");
        // The invalid-text message dialog throws HeadlessException without a display; the
        // assertions after it show the domain object and label were left alone.
        try {
            set.doClick();
            fail("the invalid domain message was not shown");
        } catch (HeadlessException messageDialog) {
            // The message dialog cannot open in a headless test.
        }
        assertSame(before, field.getDomain());
        assertEquals("{a,b}", label.getText());
    }

    @Test
    public void newMenuItemSetsAndShowsThatKindOfDomain() {
        // Only the LengthDomain item is clicked; it installs a default |0<->25| in the field, the
        // label and the text box.
        for (MenuElement item : newButton.getComponentPopupMenu().getSubElements()) {
            if (((AbstractButton) item).getText().equals("LengthDomain")) {
                ((AbstractButton) item).doClick();
            }
        }
        assertEquals("|0<->25|", field.getDomain().toString());
        assertEquals("|0<->25|", label.getText());
        assertEquals("|0<->25|", text.getText());
    }
}
