package prinorix.msr.common;

import prinorix.msr.mgffiles.Peak;
import prinorix.msr.mgffiles.PepFrag;

import java.util.HashMap;

import org.jfree.chart.labels.XYItemLabelGenerator;
import org.jfree.data.xy.XYDataset;
import org.jfree.data.xy.XYSeries;

/**
 * Class which implements the {@link XYItemLabelGenerator} interface
 * in order to report the fragment type of each peak.
 * @see {@link TheoSpec}
 *
 */
public class TypeXYLabelGenerator implements XYItemLabelGenerator {

	/** Map which holds each referenced instance for each peptide spectrum */
	private HashMap<Integer, PepFrag> table;
	
	/**
	 * Default constructor initializes the map.
	 */
	public TypeXYLabelGenerator() {
		table = new HashMap<Integer, PepFrag>() ;
	}
	
	/**
	 * Generates the XYSeries instance from the peak list of the given
	 * {@link PepFrag} object, and adds this instance to the map.
	 * @param spec
	 * @return
	 */
	public XYSeries generateSeries(PepFrag spec) {

		// The series key is the Integer that is also used as the map key, so generateLabel can
		// look the spectrum up by series key.
		// autoSort is off so that item index stays equal to peak list index.
		XYSeries series = new XYSeries(table.size(), false);
		for(int i = 0; i < spec.getPeakList().size(); i++) {
			Peak p = spec.getPeak(i);
			series.add(p.mass, p.intensity, false);
		}
		table.put(table.size(), spec);
		return series;
	}
	
	/**
	 * Implementation of the {@link XYItemLabelGenerator#generateLabel(XYDataset, int, int)}
	 * method. Returns the peak type field of the spectrum object corresponding
	 * the dataset index in the XYSeries.
	 */
	@Override
	public String generateLabel(XYDataset dataset, int ser, int index) {
		PepFrag spec = table.get(dataset.getSeriesKey(ser));
		// Exact comparison confirms that item index and peak index still refer to the same peak.
		if(dataset.getX(ser, index).doubleValue() == spec.getPeak(index).mass)
			return spec.getPeak(index).type;
		return "error" ;
	}

}
