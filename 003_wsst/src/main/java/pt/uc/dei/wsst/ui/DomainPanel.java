/*
 * Shows and edits the domain of the field owned by a FieldPanel. A label and a text field both
 * display the domain's toString(), or a placeholder when it is null. The "Set" button parses the
 * typed text into a domain. The "New" button opens a popup of domain kinds, each of which writes a
 * preset domain. Both paths store the result on parent.getField() and then call updateLabel(), so
 * the panel keeps no domain state of its own.
 */
package pt.uc.dei.wsst.ui;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import pt.uc.dei.wsst.obj.Domain;
import pt.uc.dei.wsst.obj.Domain.BooleanDomain;
import pt.uc.dei.wsst.obj.Domain.BoundedDomain;
import pt.uc.dei.wsst.obj.Domain.BoundedIntegerDomain;
import pt.uc.dei.wsst.obj.Domain.EnumerationDomain;
import pt.uc.dei.wsst.obj.Domain.LengthDomain;
import pt.uc.dei.wsst.obj.Field;
import pt.uc.dei.wsst.obj.Type;

/**
 * Three equal cells in one row: the read-only label, the editable text, and a small panel holding
 * the Set and New buttons.
 */
public class DomainPanel extends JPanel {

    /**
     * Every read and write of the domain goes through this parent's field, so other holders of the
     * same Field see changes at once.
     */
    private FieldPanel parent;
    private JRadioButtonMenuItem booleanDomain;
    private JRadioButtonMenuItem boundedDomain;
    private JPanel definitionPanel;
    private JButton defineButton;
    /**
     * Keeps the five popup items mutually exclusive. LengthDomain starts selected whatever domain
     * the field currently has.
     */
    private ButtonGroup domain;
    private JRadioButtonMenuItem enumerationDomain;
    private JButton newButton;
    private JRadioButtonMenuItem lengthDomain;
    private JRadioButtonMenuItem patternDomain;
    private JPopupMenu popup;
    private JLabel presentationLabel;
    private JTextField quickDefinition;

    /** Creates new form DomainPanel */

    @Deprecated
    public DomainPanel() {
        // Builds its own parent around a fresh sample STRING field, so edits made through this
        // panel reach no outside field.
        this(new FieldPanel(new Field("Example Field", Type.STRING, false)));
    }

    public DomainPanel(FieldPanel parent) {
        this.parent = parent;
        // Must follow the assignment, because initComponents reads parent's field to fill the
        // initial texts.
        initComponents();
    }

    private void initComponents() {
        popup = new JPopupMenu();
        booleanDomain = new JRadioButtonMenuItem();
        enumerationDomain = new JRadioButtonMenuItem();
        patternDomain = new JRadioButtonMenuItem();
        boundedDomain = new JRadioButtonMenuItem();
        lengthDomain = new JRadioButtonMenuItem();
        domain = new ButtonGroup();
        presentationLabel = new JLabel();
        quickDefinition = new JTextField();
        definitionPanel = new JPanel();
        defineButton = new JButton();
        newButton = new JButton();

        domain.add(booleanDomain);
        booleanDomain.setText("BooleanDomain");
        booleanDomain.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                booleanDomainActionPerformed(evt);
            }
        });
        popup.add(booleanDomain);

        domain.add(enumerationDomain);
        enumerationDomain.setText("EnumerationDomain");
        enumerationDomain.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                enumerationDomainActionPerformed(evt);
            }
        });
        popup.add(enumerationDomain);

        domain.add(patternDomain);
        patternDomain.setText("PatternDomain");
        patternDomain.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                patternDomainActionPerformed(evt);
            }
        });
        popup.add(patternDomain);

        domain.add(boundedDomain);
        boundedDomain.setText("BoundedDomain");
        boundedDomain.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                boundedDomainActionPerformed(evt);
            }
        });
        popup.add(boundedDomain);

        domain.add(lengthDomain);
        lengthDomain.setSelected(true);
        lengthDomain.setText("LengthDomain");
        lengthDomain.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                lengthDomainActionPerformed(evt);
            }
        });
        popup.add(lengthDomain);

        setMaximumSize(new Dimension(500, 25));
        setLayout(new GridLayout(1, 3));

        presentationLabel.setHorizontalAlignment(SwingConstants.CENTER);
        // A null domain shows the placeholder. The text field below gets the same string, so
        // pressing Set without editing parses "Empty Domain Description" rather than taking the
        // empty-text branch.
        presentationLabel.setText(parent.getField().getDomain() == null ? "Empty Domain Description" : parent.getField().getDomain().toString());
        presentationLabel.setToolTipText(parent.getField().getDomain() == null ? "Empty Domain Description" : parent.getField().getDomain().toString());
        add(presentationLabel);

        quickDefinition.setText(parent.getField().getDomain() == null ? "Empty Domain Description" : parent.getField().getDomain().toString());
        quickDefinition.setToolTipText(parent.getField().getDomain() == null ? "Empty Domain Description" : parent.getField().getDomain().toString());
        add(quickDefinition);

        definitionPanel.setLayout(new GridLayout(1, 2));

        defineButton.setText("Set");

        defineButton.setMargin(new Insets(2, 4, 2, 4));
        defineButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                defineButtonActionPerformed(evt);
            }
        });
        definitionPanel.add(defineButton);

        newButton.setText("New");
        // The popup opens through the platform popup trigger and also on every click via the mouse
        // listener below.
        newButton.setComponentPopupMenu(popup);
        newButton.setMargin(new Insets(2, 4, 2, 4));
        newButton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                newButtonMouseClicked(evt);
            }
        });
        newButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                newButtonActionPerformed(evt);
            }
        });
        definitionPanel.add(newButton);

        add(definitionPanel);
    }

    /**
     * Parsers are tried in a fixed order: enumeration, then length, then bounded. The first
     * non-null result wins, so text that more than one parser accepts becomes the earlier kind.
     * For example, if the enumeration parser accepts a string, the length parser never sees it.
     */
    private void defineButtonActionPerformed(ActionEvent evt) {
        String text = quickDefinition.getText();
        Field field = parent.getField();
        Type type = field.getType();
        Domain newDomain;
        
        // Only an exactly empty string takes this branch; text of spaces goes on to the parsers.
        // For the listed types the typed text is ignored and the type's default domain is used.
        if (text.equals("") || type == Type.BOOLEAN || type == Type.GUID || type == Type.DATE || type == Type.DATETIME || type == Type.TIME || type == Type.BASE64BINARY) {
            newDomain = type.getDefaultDomain();
        }
        else {
            newDomain = EnumerationDomain.parse(text);

            if (newDomain == null) {
                newDomain = LengthDomain.parse(text);
            }
            if (newDomain == null) {
                // Only this parser receives the field type, so whether bounds are accepted can
                // differ between, say, integer and string fields.
                newDomain = BoundedDomain.parse(type, text);
            }
            if (newDomain == null) {
                // Returning here leaves the field's domain and both displays unchanged, and the
                // rejected text stays in the box for correction.
                JOptionPane.showMessageDialog(this, "Invalid domain: " + text);
                return;
            }
        }
        field.setDomain(newDomain);

        updateLabel();
    }

    private void booleanDomainActionPerformed(ActionEvent evt) {
        // Unlike the Set path, the menu items apply their preset without checking the field's
        // type.
        setDomain(new BooleanDomain());
    }

    private void newButtonMouseClicked(MouseEvent evt) {
        // Coordinates are relative to the clicked component, so the menu appears at the pointer
        // over the button.
        popup.show(evt.getComponent(), evt.getX(), evt.getY());
    }

    private void enumerationDomainActionPerformed(ActionEvent evt) {
        setDomain(new EnumerationDomain());
    }

    private void patternDomainActionPerformed(ActionEvent evt) {
    }

    private void boundedDomainActionPerformed(ActionEvent evt) {
        // Replaces any existing domain with integer bounds 0 to 1000; the user can then refine
        // them with Set.
        setDomain(new BoundedIntegerDomain(0, 1000));
    }

    private void lengthDomainActionPerformed(ActionEvent evt) {
        // Preset length range 0 to 25, replacing the current domain.
        setDomain(new LengthDomain(0, 25));
    }

    /**
     * Writes the field at once and refreshes both the label and the text field.
     */
    private void setDomain(Domain domain) {
        parent.getField().setDomain(domain);
        updateLabel();
    }

    private void newButtonActionPerformed(ActionEvent evt) {
    }

    /**
     * Re-reads the field rather than taking the domain as an argument, so the display matches
     * whatever was stored. It also overwrites the user's typing with the canonical toString() form
     * after each successful change.
     */
    private void updateLabel() {
        presentationLabel.setText(parent.getField().getDomain() == null ? "Empty Domain Description" : parent.getField().getDomain().toString());
        presentationLabel.setToolTipText(parent.getField().getDomain() == null ? "Empty Domain Description" : parent.getField().getDomain().toString());
        quickDefinition.setText(parent.getField().getDomain() == null ? "Empty Domain Description" : parent.getField().getDomain().toString());
        quickDefinition.setToolTipText(parent.getField().getDomain() == null ? "Empty Domain Description" : parent.getField().getDomain().toString());
    }
}
