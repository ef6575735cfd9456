/*
 * Reads MGF peak lists into PepFrag spectra through one BufferedReader, which the constructor or
 * setFilename opens. read() calls getNextSpec in a loop. getNextSpec skips to the next BEGIN IONS
 * line, then parses key lines and peak lines until END IONS. readWithFullScan makes a similar pass
 * and also links each spectrum to the most recent spectrum whose m/z is 0. Both use the same
 * reader, so after one has consumed the file, calling the other continues from that point instead
 * of starting over. getHeader opens its own reader, so it leaves that position untouched.
 */
package prinorix.msr.mgffiles;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MGFReader implements PeakListReader {

	private String filename;
	/**
	 * Shared scratch matcher. Each branch of the key chain reassigns it, so it only reflects the
	 * last pattern tested.
	 */
	private Matcher matcher;
	private Pattern massPattern;
	private Pattern chargePattern;
	private Pattern titlePattern;
	private Pattern chargeDisPattern;
	private Pattern scanNrPattern;
	private Pattern retTimePattern;
	private PepFrag currentPep;
	private FileReader fr;
	private BufferedReader br;
	private ArrayList<PepFrag> pepList;

	public MGFReader(String filename) {
		this.filename = filename;

		// These patterns only decide which key a line carries. PEPMASS, TITLE and #Zs values are
		// taken by splitting or substring, not from a group. CHARGE allows a sign on either side,
		// so "CHARGE=2+" gives group 1 = "2".
		this.massPattern = Pattern.compile("PEPMASS=([.]*)");
		this.chargePattern = Pattern.compile("CHARGE=[+-]*(\\d+)[+-]*");
		this.titlePattern = Pattern.compile("TITLE=([.]*)");
		this.chargeDisPattern = Pattern.compile("#Zs([.]*)");
		this.scanNrPattern = Pattern.compile("SCANS=(\\d+)");
		this.retTimePattern = Pattern.compile("RTINSECONDS=(\\d+)");

		try {
			// A missing file is rethrown unchecked, so construction fails instead of leaving br
			// unset.
			fr = new FileReader(filename);
		} catch (FileNotFoundException e) {

			throw new UncheckedIOException(e);
		}
		br = new BufferedReader(fr);

	}

	/**
	 * Last spectrum started by getNextSpec or readWithFullScan. It can be null after read() if
	 * getNextSpec found only lines without a BEGIN IONS at the end.
	 */
	public PepFrag current() {

		return this.currentPep;
	}

	@Override
	public ArrayList<PepFrag> read() {

		try {

			pepList = new ArrayList<PepFrag>();

			// Loops while unread characters remain. A null from getNextSpec means no further BEGIN
			// IONS was found, and that null is not added.
			while (br.ready()) {

				this.currentPep = getNextSpec();
				if (currentPep != null) {
					pepList.add(currentPep);
				}

			}

		} catch (IOException e) {
			// getNextSpec reports its own failures; this is only the ready() check.
			throw new IllegalStateException("cannot read " + filename, e);
		}

		return pepList;
		
	}

	// simplified version of generating the header without parsing it. Only
	// useful for writing mgf file so that no further manipulation is
	// necessary
	public ArrayList<String> getHeader() {
		String str;
		ArrayList<String> list = new ArrayList<String>();

		try {
			// Uses a separate reader so the shared reader's position is kept. It collects every
			// line before the first BEGIN IONS, or the whole file if there is none. On an error
			// the lines gathered so far are returned.
			FileReader fr1 = new FileReader(this.filename);
			BufferedReader br1 = new BufferedReader(fr1);
			str = br1.readLine();

			while (str != null && !str.equals("BEGIN IONS")) {
				list.add(str);
				str = br1.readLine();
			}
		} catch (FileNotFoundException e) {

			e.printStackTrace();
		} catch (IOException exc) {

			exc.printStackTrace();

		}

		return list;

	}

	// same reading but also stores a fullScan in PepFrag
	public ArrayList<PepFrag> readWithFullScan() {

		try {
			// Intensity stored for one-column peak lines.
			double dummy = -1;
			String str = br.readLine();
			pepList = new ArrayList<PepFrag>();
			// Starts as an empty PepFrag, so spectra that come before any m/z-0 block get this
			// placeholder instead of null.
			PepFrag fullScan = new PepFrag();

			while (str != null) {

				if (str.equals("BEGIN IONS")) {

					// If the file ends before END IONS, readLine returns null and the equals call
					// throws. The catch below wraps that exception.
					this.currentPep = new PepFrag();

					// while it isn't the END IONS statement
					while (!(str = br.readLine()).equals("END IONS")) {

						if (str.length() > 0) {

							// Key lines are tested before peak lines, and each match skips to the
							// next line. Unlike getNextSpec, this path ignores a precursor
							// intensity after PEPMASS and does not recognise #Zs lines.
							if ((matcher = this.massPattern.matcher(str))
									.find()) {

								// "PEPMASS=500.25 1200" splits into ["PEPMASS", "500.25", "1200"],
								// and index 1 is the m/z.
								String[] fragNum = str.split("[\\s=]");

								currentPep.setPepMass(Double
										.parseDouble(fragNum[1]));
								continue;

							}

							else if ((matcher = this.chargePattern
									.matcher(str)).find()) {

								currentPep.setCharge(Integer
										.parseInt(matcher.group(1)));
								continue;

							}

							else if ((matcher = this.titlePattern
									.matcher(str)).find()) {

								// Drops the six characters of "TITLE=".
								currentPep.setTitle(str.substring(6));
								continue;

							} else if ((matcher = this.scanNrPattern
									.matcher(str)).find()) {

								currentPep.setScanNumber(Integer
										.parseInt(matcher.group(1)));

								continue;

							} else if ((matcher = this.retTimePattern
									.matcher(str)).find()) {
								currentPep.setTime(Double.parseDouble(matcher.group(1)));

								continue;
							}
							// used to parse intensity values

							// only for intensity values!! so everything is
							// divided by a gap
							String[] fragNum = str.split("\\s");

							if (fragNum.length == 2) {
								currentPep.addPeak(
										Double.parseDouble(fragNum[0]),
										Double.parseDouble(fragNum[1]));
							}

							if (fragNum.length == 3) {
								currentPep.addPeak(
										Double.parseDouble(fragNum[0]),
										Double.parseDouble(fragNum[1]),
										fragNum[2]);
							}

							if (fragNum.length == 1) {
								// intensity is by default set to dummy value -1
								currentPep.addPeak(
										Double.parseDouble(fragNum[0]), dummy);
							}

						}

					}

					// A spectrum with m/z 0 becomes the full scan for the spectra that follow.
					// Every other spectrum gets a reference to the most recent one. Full scans are
					// added to the list as well.
					if (currentPep.getMZValue() == 0) {
						fullScan = currentPep;
					} else {
						currentPep.setFullScan(fullScan);
					}

					pepList.add(currentPep);

				}

				str = br.readLine();

			}

		} catch (Exception e) {

			// Wraps parse errors and a file that ends inside a block.
			throw new IllegalStateException("cannot read " + filename, e);
		}

		return pepList;

	}

	@Override
	public String getFilename() {
		return filename;
	}

	/**
	 * Version of br.ready() that does not throw. If ready() fails, the error is printed and false
	 * is returned.
	 */
	public boolean isReady() {
		boolean out = false;

		try {
			out = br.ready();
		} catch (IOException e) {

			e.printStackTrace();
		}

		return out;

	}

	/**
	 * Returns null if the file ends before the next BEGIN IONS. Inside a block, lines starting
	 * with a digit are peaks. Other lines are tested against the key patterns in order, and a line
	 * matching none is ignored.
	 */
	public PepFrag getNextSpec() {
		double dummy = -1;
		try {

			String str;

			do {
				str = br.readLine();
				if (str == null) {
					return null;
				}

			} while (!str.equals("BEGIN IONS"));

			this.currentPep = new PepFrag();

			// while it isn't the end ions statement
			while (!(str = br.readLine()).equals("END IONS")) {

				// ignore empty lines
				if (str.length() > 0) {

					// used to parse intensity values
					if (Character.isDigit(str.charAt(0))) {

						// only for intensity values!! so everything is
						// divided by a gap
						String[] fragNum = str.split("\\s");

						if (fragNum.length == 2) {
							currentPep.addPeak(Double.parseDouble(fragNum[0]),
									Double.parseDouble(fragNum[1]));
						}

						if (fragNum.length == 3) {
							currentPep.addPeak(Double.parseDouble(fragNum[0]),
									Double.parseDouble(fragNum[1]), fragNum[2]);
						}

						if (fragNum.length == 1) {
							// intensity is by default set to dummy value -1
							currentPep.addPeak(Double.parseDouble(fragNum[0]),
									dummy);
						}

					}

					else if ((matcher = massPattern.matcher(str)).find()) {

						// "PEPMASS=500.25 1200" splits into three fields, so the precursor
						// intensity becomes 1200.
						String[] fragNum = str.split("[\\s=]");

						currentPep.setPepMass(Double.parseDouble(fragNum[1]));
						if (fragNum.length == 3) {
							// some datasets have the precursor intensity
							// attached to it
							currentPep.setPrecInt(Double
									.parseDouble(fragNum[2]));
						}

					}

					else if ((matcher = chargePattern.matcher(str)).find()) {

						currentPep.setCharge(Integer.parseInt(matcher.group(1)));

					}

					else if ((matcher = titlePattern.matcher(str)).find()) {

						currentPep.setTitle(str.substring(6));

					}

					else if ((matcher = chargeDisPattern.matcher(str)).find()) {

						// Splits on whitespace or '='. Field 2 is the scan number and fields 3 to
						// 8 are the six distribution values, so the line needs at least nine
						// fields.
						String[] fragNum = str.split("[\\s=]");
						// charge distribution from 1+ to 6+
						double[] chargeDis = { Double.parseDouble(fragNum[3]),
								Double.parseDouble(fragNum[4]),
								Double.parseDouble(fragNum[5]),
								Double.parseDouble(fragNum[6]),
								Double.parseDouble(fragNum[7]),
								Double.parseDouble(fragNum[8]) };

						currentPep.setChargeDistribution(chargeDis);
						currentPep.setScanNumber(Integer.parseInt(fragNum[2]));

					} else if ((matcher = scanNrPattern.matcher(str)).find()) {

						currentPep.setScanNumber(Integer.parseInt(matcher
								.group(1)));
					}

					else if ((matcher = retTimePattern.matcher(str)).find()) {

						currentPep.setTime(Double.parseDouble(matcher
								.group(1)));

					}

				}

			}

		} catch (Exception e) {

			throw new IllegalStateException("cannot read " + filename, e);
		}

		return currentPep;

	}

	/**
	 * Opens a fresh reader at the start of the new file. pepList keeps its previous contents until
	 * the next read.
	 */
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
