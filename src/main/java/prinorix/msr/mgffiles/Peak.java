/*
 * Holds one spectrum peak: mass, intensity, an optional type label and a match error. Static
 * helpers sort a peak list in place by ascending mass or by descending intensity. The comparators
 * are inner, non-static classes, so each helper builds a throwaway Peak just to create one.
 */
package prinorix.msr.mgffiles;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class Peak {

	public double mass;
	public double intensity;
	/**
	 * Null when not given. MGFWriter writes it as a third column only when it is non-null.
	 */
	public String type;
	/**
	 * No constructor here sets it, so it starts at 0.
	 */
	public double matchError;

	public Peak(){
		
	}

	public Peak(double ma) {
		mass = ma;
	}

	public Peak(double ma, double inten) {
		mass = ma;
		intensity = inten;
	}

	public Peak(double ma, double inten, String ty) {
		mass = ma;
		intensity = inten;
		type = ty;
	}

	// class to compare peaks through mass
	class ComparePeakMass implements Comparator<Peak> {

		public ComparePeakMass() {

		}

		@Override
		public int compare(Peak peak1, Peak peak2) {

			return Double.compare(peak1.mass, peak2.mass);

		}

	}

	// class to compare peaks through intensity
	class ComparePeakIntens implements Comparator<Peak> {

		public ComparePeakIntens() {

		}

		@Override
		public int compare(Peak peak1, Peak peak2) {

			return Double.compare(peak2.intensity, peak1.intensity); // highest
																		// intensity
																		// top

		}

	}

	/**
	 * Sorts the given list in place and returns the same list, not a copy. Collections.sort is
	 * stable, so equal masses keep their order.
	 */
	public static ArrayList<Peak> sortPeakListMass(ArrayList<Peak> list) {

		Peak p = new Peak();

		ComparePeakMass c = p.new ComparePeakMass(); // to access inner class in
														// static method

		Collections.sort(list, c);

		return list;
	}

	/**
	 * Sorts in place, so intensities 5, 20, 10 become 20, 10, 5. Equal intensities keep their
	 * order.
	 */
	public static ArrayList<Peak> sortPeakListIntensity(ArrayList<Peak> list) {

		Peak p = new Peak();

		ComparePeakIntens c = p.new ComparePeakIntens(); // to access inner
															// class in static
															// method

		Collections.sort(list, c);

		return list;
	}

	public double getIntensity() {
		return intensity;
	}

	public void setIntensity(double intensity) {
		this.intensity = intensity;
	}

	public double getMass() {
		return mass;
	}

	public void setMass(double mass) {
		this.mass = mass;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

}
