/*
 * Holds validation options as public mutable fields, with defaults set in the constructor, plus a
 * GPSettings object kept behind a getter and setter.
 */
package prinorix.val.gpValidation;

import prinorix.peakL.gp.GPSettings;

public class ValidationSettings {

	public double tolerance;
	public double assignedScoreCutOff;
	public double unAssignedScoreCutOff;
	public int matched1Gp;
	public int missed1Gp;
	public int wrong1Gp;
	public int matched2Gp;
	public int missed2Gp;
	public int wrong2Gp;
	public int matched3Gp;
	public int missed3Gp;
	public int wrong3Gp;
	public int matched1GpSet;
	public int matched2GpSet;
	public int matched0GpSet;
	public int matchedM1GpSet;
	public int matchedM2GpSet;
	public int missedTheo;
	public int matchedInternal;
	public boolean etdVsCid;
	public boolean cidVsEtd;
	public boolean assignedVal;
	public boolean unAssignedVal;

	private GPSettings gpSet;


	public ValidationSettings() {

		tolerance = 0.50d;

		assignedScoreCutOff = 0.00d;
		unAssignedScoreCutOff = 30.0d;

		// The weights double at each step from 1 to 3 (matched 2, 4, 8; missed -1, -2, -4; wrong
		// -2, -4, -8). So a missed entry costs half of a matched one, and a wrong entry cancels
		// it.
		matched1Gp =2;
		missed1Gp = -1;
		wrong1Gp = -2;

		matched2Gp = 4;
		missed2Gp = -2;
		wrong2Gp = -4;

		matched3Gp = 8;
		missed3Gp = -4;
		wrong3Gp = -8;

		matched1GpSet = 2;
		matched2GpSet = 4;
		matched0GpSet = 1;
		matchedM1GpSet = -1;
		matchedM2GpSet = -2;

		missedTheo = 0;
		matchedInternal = 2;

		// Both validation directions and assigned validation start enabled, and unassigned
		// validation starts disabled.
		etdVsCid = true;
		cidVsEtd = true;
		assignedVal = true;
		unAssignedVal = false;

		this.gpSet = new GPSettings();

	}


	/**
	 * @return the gpSet
	 */
	public GPSettings getGpSet() {
			// Returns the stored object itself, so changes made through it affect these settings.
			return gpSet;
	}


	/**
	 * @param gpSet the gpSet to set
	 */
	public void setGpSet(GPSettings gpSet) {
			this.gpSet = gpSet;
	}
	
	

}
