/*
 * Writes PepFrag spectra as MGF blocks with CRLF line ends through one BufferedWriter created in
 * the constructor. A null file name produces an instance whose realFile is false, and then
 * writeOne, writeChargeState and close return without output. writeList writes the optional header
 * and then one block per spectrum. writeChargeState writes bare tab-separated rows to the same
 * stream. Output is buffered, so close must be called to flush it to the file.
 */
package prinorix.msr.mgffiles;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

public class MGFWriter {

	private File file;
	private BufferedWriter bWriter;
	private ArrayList<String> header;
	/**
	 * Only set this true when bWriter exists. With a null file name the writer is never created.
	 */
	private boolean realFile;

	public MGFWriter(String fileName) {

		// No file or writer is created here. writeOne, writeChargeState and close check realFile and return early.
		if (fileName == null) {
			realFile = false;
			return;
		}
		
		realFile = true;
		FileWriter writer = null;

		file = new File(fileName);

		// Failures are only printed. FileWriter opens the file for overwriting, so any earlier
		// content is replaced.
		try {
			file.createNewFile();
		} catch (IOException e) {

			e.printStackTrace();
		}
		try {
			writer = new FileWriter(file);
		} catch (IOException e) {

			e.printStackTrace();
		}

		bWriter = new BufferedWriter(writer);

	}

	/**
	 * Same as the one-argument form, but keeps header lines for writeHeader, such as the list from
	 * MGFReader.getHeader.
	 */
	public MGFWriter(String fileName, ArrayList<String> head) {

		if (fileName == null) {
			realFile = false;
			return;
		}
		
		realFile = true;
		FileWriter writer = null;
		header = head;

		file = new File(fileName);

		try {
			file.createNewFile();
		} catch (IOException e) {

			e.printStackTrace();
		}
		try {
			writer = new FileWriter(file);
		} catch (IOException e) {

			e.printStackTrace();
		}

		bWriter = new BufferedWriter(writer);

	}

	public void writeOne(PepFrag pep) {
		
		if (!realFile) return;
		
		try {
			bWriter.write("BEGIN IONS\r\n");
			bWriter.write("TITLE=".concat(pep.getTitle()).concat("\r\n"));
			// m/z and precursor intensity are separated by a tab, which MGFReader.getNextSpec
			// splits back into both values. An extra blank line follows.
			bWriter.write("PEPMASS=".concat(Double.toString(pep.getMZValue()))
					.concat("\t" + Double.toString(pep.getPrecInt())).concat(
							"\r\n\n"));
			// Charge, retention time and scan number are only written when non-zero, so a zero
			// value is simply absent. The "+" after the charge is accepted by MGFReader's charge
			// pattern.
			if (pep.getCharge() != 0) {
				bWriter.write("CHARGE=".concat(
						String.valueOf(pep.getCharge())).concat("+\r\n"));
			}
			if (pep.getTime() != 0) {
				bWriter.write("RTINSECONDS=" + (pep.getTime()) + "\r\n");
			}
			if (pep.getScanNumber() != 0) {
				bWriter.write("SCANS=" + (pep.getScanNumber()) + "\r\n");
			}
			// Each entry is wrapped as "*[X]", so ["A", "K"] becomes "COMP=*[A]*[K]". getNextSpec
			// matches no key for this line and skips it.
			if (pep.getAaComp() != null) {
				bWriter.write("COMP=");
				for (String str : pep.getAaComp()) {
					bWriter.write("*[" + str + "]");
				}

				bWriter.write("\r\n");
			}

			for (int i = 0; i < pep.getPeakList().size(); i++) {
				Peak peak = pep.getPeak(i);
				// Peaks that have a type get a third tab-separated column, the three-field form
				// the readers parse.
				if (peak.type == null) {
					bWriter.write(Double.toString(peak.mass) + "\t"
							+ Double.toString(peak.intensity) + "\r\n");
				} else {
					bWriter.write(Double.toString(peak.mass) + "\t"
							+ Double.toString(peak.intensity) + "\t" + peak.type
							+ "\r\n");
				}
			}
			bWriter.write("END IONS\r\n\n");
		} catch (IOException exc) {
			exc.printStackTrace();

		}
	}

	public void writeHeader() {

		// Writes nothing when no header was given. With a null file name the header is never
		// stored.
		if (header != null) {
			try {
				for (String str : header) {
					bWriter.write(str + "\r\n");
				}
			} catch (IOException exc) {
				exc.printStackTrace();

			}
		}
	}

	public void writeList(ArrayList<PepFrag> list) {
		writeHeader();
		for (int i = 0; i < list.size(); i++) {

			writeOne(list.get(i));

		}

	}

	/**
	 * Writes the first six distribution values as one row without BEGIN/END framing, so the array
	 * needs at least six entries.
	 */
	public void writeChargeState(PepFrag pep) {

		if (!realFile) return;

		double[] chargeDis = pep.getChargeDistribution();

		try {
			bWriter.write(chargeDis[0] + "\t" + chargeDis[1] + "\t"
					+ chargeDis[2] + "\t" + chargeDis[3] + "\t" + chargeDis[4]
					+ "\t" + chargeDis[5] + "\r\n");

		} catch (IOException e) {

			e.printStackTrace();
		}

	}

	public void writeChargeStateList(ArrayList<PepFrag> list) {

		for (int i = 0; i < list.size(); i++) {

			writeChargeState(list.get(i));

		}

	}

	public void close() {

		if (!realFile) return;
		
		try {
			// After closing, later writes fail with printed IOExceptions.
			bWriter.flush();
			bWriter.close();
		} catch (IOException e) {

			e.printStackTrace();
		}

	}

	public boolean isRealFile() {
		return realFile;
	}

	public void setRealFile(boolean realFile) {
		this.realFile = realFile;
	}

}
