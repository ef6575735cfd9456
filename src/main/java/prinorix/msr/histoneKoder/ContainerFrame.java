package prinorix.msr.histoneKoder;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.WindowConstants;

/**
 * Top-level window whose desktop pane holds the Histone Coder frame, for HistoneKoder.main. Closing
 * it disposes only this window, because the tool also creates one when the desktop launches it.
 */
public class ContainerFrame extends JFrame {

    /** Creates new form ContainerFrame */
    public ContainerFrame() {
        initComponents();
    }

    private void initComponents() {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Histone Coder");
        setContentPane(new JDesktopPane());
        // Sized here, because HistoneKoder.init(JFrame) centres the internal frame on getSize().
        setSize(800, 600);
    }

    private static final long serialVersionUID = 4418573127650393214L;
}
