package prinorix.peakL.compAnalys;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.jfree.chart.ChartPanel;

/**
 * Window that shows one plot of SpecificPeakFinder, titled from its chart.
 */
public class PanelPlotJFrame extends JFrame {

    private static final long serialVersionUID = 7726017394452081716L;

    /** Creates new form PanelPlotJFrame */
    public PanelPlotJFrame(ChartPanel panel) {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(panel.getChart().getTitle().getText());
        getContentPane().add(panel);
        pack();
    }
}
