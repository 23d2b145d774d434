package pt.uc.dei.wsst.ui;

import javax.swing.JFrame;

import pt.uc.dei.wsst.obj.Field;
import pt.uc.dei.wsst.obj.Type;

/**
 * Shows a FieldPanel for a new field of the type named by the first argument (int by default).
 */
public class FieldPanelExample {

    public static void main(String[] args) {
        Type type = Type.parse(args.length > 0 ? args[0] : "int");
        JFrame frame = new JFrame("Field of type " + type);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(new FieldPanel(new Field("field", type, false)));
        frame.pack();
        frame.setVisible(true);
    }
}
