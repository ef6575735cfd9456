/*
 * Reads a PKL peak list in which blank lines separate spectra. The first line of each block holds
 * precursor mass, intensity and an optional charge, and the following lines hold mass-intensity
 * pairs. read() makes one pass over the reader opened by the constructor or setFilename and names
 * each spectrum from the file name plus a running number.
 */
package prinorix.msr.mgffiles;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

public class PKLReader implements PeakListReader {

	private String filename;
	private PepFrag currentPep;
	private FileReader fr;
	private BufferedReader br;
	private ArrayList<PepFrag> pepList;

	public PKLReader(String filename) {
		this.filename = filename;

		try {
			fr = new FileReader(filename);
		} catch (FileNotFoundException e) {

			throw new UncheckedIOException(e);
		}
		br = new BufferedReader(fr);

	}

	@Override
	public ArrayList<PepFrag> read() {

		try {

			// True when the next non-empty line starts a new block. It also ensures that repeated
			// blank lines add the open spectrum only once.
			boolean first = true; // for finding Pepmass and Intensity
			String str = br.readLine();
			pepList = new ArrayList<PepFrag>();
			int i = 1;
			// Splitting on backslashes makes the last path component the title prefix, so
			// "C:\data\run1.pkl" gives "run1.pklNr1", "run1.pklNr2" and so on. A path without
			// backslashes is used whole.
			String[] fragNum = this.filename.split("\\\\"); // for naming purposes
			String titleStart = fragNum[fragNum.length - 1];

			while (str != null) {

				if (str.isEmpty()) {
					// only the first blank line after a block adds it
					if (!first) {
						pepList.add(currentPep);
					}
					first = true;

				} else {

					if (first) {

						this.currentPep = new PepFrag();
						currentPep.setTitle(titleStart + "Nr" + i); // autonaming
						i++;

						// The header line is "mass intensity [charge]". Fewer than two fields
						// throws, and the catch below wraps it.
						fragNum = str.split("\\s");

						currentPep.setPepMass(Double.parseDouble(fragNum[0]));
						currentPep
								.setPrecInt(Double.parseDouble(fragNum[1]));
						if (fragNum.length > 2) {
							currentPep.setCharge(Integer
									.parseInt(fragNum[2]));
						}
						first = false;

					} else {

						// Fields after the second are ignored.
						fragNum = str.split("\\s"); // only for intensity values
													// !!

						currentPep.addPeak(Double.parseDouble(fragNum[0]),
								Double.parseDouble(fragNum[1]));
						
					}

				}
	
				str = br.readLine();
			}

			// the last block, when no blank line follows it
			if (!first) {
				pepList.add(currentPep);
			}

		} catch (Exception e) {

			// Wraps number-format errors and I/O failures.
			throw new IllegalStateException("cannot read " + filename, e);
		}

		return pepList;

	}

	@Override
	public String getFilename() {
		return filename;
	}

	@Override
	public void setFilename(String filename) {

		this.filename = filename;
		try {
			fr = new FileReader(filename);

		} catch (FileNotFoundException e) {

			throw new UncheckedIOException(e);
		}

		this.br = new BufferedReader(fr);

	}

	@Override
	public ArrayList<PepFrag> getPepList() {

		return pepList;
	}

	@Override
	public void setPepList(List<PepFrag> pepList) {
		// The argument must actually be an ArrayList, otherwise the cast throws
		// ClassCastException.
		this.pepList = (ArrayList<PepFrag>) pepList;

	}

}
