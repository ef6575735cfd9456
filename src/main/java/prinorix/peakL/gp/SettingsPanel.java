/*
 * Swing options panel that edits a shared GPSettings object for either of two host frames. Each
 * constructor builds the controls and then copies the current settings into them. The val flag
 * records which host was given, and it decides which settings OK writes back and which continue
 * method is called. OK copies the controls into the same GPSettings instance and then calls the
 * host. Cancel calls the host without touching the settings, so the host resumes in both cases.
 * The retain-i-type option is loaded and saved only for the GPInternalFrame host.
 */
package prinorix.peakL.gp;

import prinorix.val.gpValidation.GPValInternalFrame;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;

/**
 * Options window for GP coupling
 *
 */
public class SettingsPanel extends JPanel {

	/**
	 * Host used when val is false; it stays null in the validation mode.
	 */
	private GPInternalFrame frame;
	/**
	 * Owned by the caller and changed in place on OK, so the caller sees the new values without
	 * any return value.
	 */
	private GPSettings settings;
	/**
	 * Host used when val is true; it stays null in the other mode.
	 */
	private GPValInternalFrame valFrame;
	/**
	 * Set by the constructor and never changed afterwards; both button handlers branch on it.
	 */
	private boolean val;
	private JCheckBox cIonCheckBox;
	private JCheckBox cMOneCheckBox;
	private JButton cancelButton;
	private JCheckBox chargeDiffGPCheckBox;
	private JCheckBox dotOn3PCheckBox;
	private JCheckBox filterCheckBox;
	private JCheckBox gpIsoCheckBox;
	private JCheckBox intensTripletCheckBox;
	private JCheckBox jCheckBox1;
	private JLabel jLabel1;
	private JLabel jLabel5;
	private JSeparator jSeparator1;
	private JButton okButton;
	private JCheckBox retainItypeIngp2pCheckBox;
	private JTextField tolTextField;
	private JCheckBox zDotCheckBox;
	private JCheckBox zIonCheckBox;

	/** Creates new form SettingsPanel */
	public SettingsPanel(GPInternalFrame fra, GPSettings set) {
		// The controls must exist before the settings are copied in, and these values replace the
		// defaults set inside initComponents.
		initComponents();
		frame = fra;
		settings = set;
		zDotCheckBox.setSelected(settings.isZDot());
		tolTextField.setText(String.valueOf(settings.getTolerance()));
		filterCheckBox.setSelected(settings.isPeakLPDestiller());
		gpIsoCheckBox.setSelected(settings.isRemoveGPIsotopes());
		cMOneCheckBox.setSelected(settings.isCMinusOne());
		retainItypeIngp2pCheckBox.setSelected(settings.isRetainITypeInGP2P());
		chargeDiffGPCheckBox.setSelected(settings.isChargeDiffGP());
		cIonCheckBox.setSelected(settings.isCIon());
		zIonCheckBox.setSelected(settings.isZIon());
		// The triplet box stands for an intensMinMatch above 1: a stored 3 shows as checked and is
		// saved back as 2 on OK.
		intensTripletCheckBox.setSelected(settings.getIntensMinMatch()>1);
		dotOn3PCheckBox.setSelected(settings.isDotOn3P());
		val = false;
	}

	/**
	 * Validation variant with the same loading, except the retain-i-type box, which keeps its
	 * unchecked default.
	 */
	public SettingsPanel(GPValInternalFrame fra, GPSettings set) {
		initComponents();
		valFrame = fra;
		settings = set;
		zDotCheckBox.setSelected(settings.isZDot());
		tolTextField.setText(String.valueOf(settings.getTolerance()));
		filterCheckBox.setSelected(settings.isPeakLPDestiller());
		gpIsoCheckBox.setSelected(settings.isRemoveGPIsotopes());
		cMOneCheckBox.setSelected(settings.isCMinusOne());
		chargeDiffGPCheckBox.setSelected(settings.isChargeDiffGP());
		cIonCheckBox.setSelected(settings.isCIon());
		zIonCheckBox.setSelected(settings.isZIon());
		intensTripletCheckBox.setSelected(settings.getIntensMinMatch()>1);
		dotOn3PCheckBox.setSelected(settings.isDotOn3P());
		val = true;
	}

	/**
	 * Creates every control with its defaults, connects the button listeners to the handlers
	 * below, and places everything with GroupLayout in one left-aligned column.
	 */
	private void initComponents() {
		this.jCheckBox1 = new JCheckBox();
		this.jLabel5 = new JLabel();
		this.zDotCheckBox = new JCheckBox();
		this.jLabel1 = new JLabel();
		this.tolTextField = new JTextField();
		this.okButton = new JButton();
		this.cancelButton = new JButton();
		this.filterCheckBox = new JCheckBox();
		this.gpIsoCheckBox = new JCheckBox();
		this.retainItypeIngp2pCheckBox = new JCheckBox();
		this.cMOneCheckBox = new JCheckBox();
		this.chargeDiffGPCheckBox = new JCheckBox();
		this.jSeparator1 = new JSeparator();
		this.zIonCheckBox = new JCheckBox();
		this.cIonCheckBox = new JCheckBox();
		this.intensTripletCheckBox = new JCheckBox();
		this.dotOn3PCheckBox = new JCheckBox();

		this.jCheckBox1.setText("jCheckBox1");

		this.jLabel5.setFont(new Font("Tahoma", 1, 16));
		this.jLabel5.setText("Options");

		// These defaults (z+1 on, tolerance 0.5, isotope removal on) show only until a constructor
		// overwrites them from the settings.
		this.zDotCheckBox.setSelected(true);
		this.zDotCheckBox.setText("Include Golden Pairs between z+1-ions.");

		this.jLabel1.setText("Golden pair tolerance");

		this.tolTextField.setText("0.5");

		this.okButton.setText("OK");
		this.okButton.setPreferredSize(new Dimension(70, 23));
		// The listeners only forward to the private handlers, which hold the logic.
		this.okButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				okButtonActionPerformed(evt);
			}
		});

		this.cancelButton.setText("Cancel");
		this.cancelButton.setPreferredSize(new Dimension(70, 23));
		this.cancelButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				cancelButtonActionPerformed(evt);
			}
		});

		this.filterCheckBox.setText("Intensity from same precursor are different in CAD and ETD");

		this.gpIsoCheckBox.setSelected(true);
		this.gpIsoCheckBox.setText("Remove isotope peaks from GP-list");
		this.gpIsoCheckBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				gpIsoCheckBoxActionPerformed(evt);
			}
		});

		this.retainItypeIngp2pCheckBox.setText("Retain peaks with only a intra spectrum pair in minimum 2 pair lists");

		this.cMOneCheckBox.setText("Include Golden Pairs matching c-1 ions.");

		this.chargeDiffGPCheckBox.setText("Make pairs between CID 2+ and ETD 3+.");

		this.zIonCheckBox.setText("Include Golden Pairs matching z ions.");

		this.cIonCheckBox.setText("Include Golden Pairs matching c ions.");

		this.intensTripletCheckBox.setText("Only increase intesity of golden triplet peaks");

		this.dotOn3PCheckBox.setText("Include Golden Pairs matching z+1 and c+1 from >2 charge precursors");

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		// Horizontally, all controls share one leading-aligned column. The tolerance label and
		// field share a row, and OK and Cancel sit at opposite ends of a trailing row with a
		// stretchable gap between them.
		layout.setHorizontalGroup(
			layout.createParallelGroup(Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addContainerGap()
				.addGroup(layout.createParallelGroup(Alignment.LEADING)
					.addComponent(this.dotOn3PCheckBox)
					.addComponent(this.cIonCheckBox)
					.addComponent(this.zIonCheckBox)
					.addComponent(this.cMOneCheckBox)
					.addComponent(this.zDotCheckBox)
					.addComponent(this.intensTripletCheckBox)
					.addComponent(this.retainItypeIngp2pCheckBox)
					.addComponent(this.jSeparator1, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 470, Short.MAX_VALUE)
					.addGroup(layout.createSequentialGroup()
						.addComponent(this.jLabel1)
						.addGap(97, 97, 97)
						.addComponent(this.tolTextField, GroupLayout.DEFAULT_SIZE, 271, Short.MAX_VALUE))
					.addGroup(Alignment.TRAILING, layout.createSequentialGroup()
						.addComponent(this.okButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(ComponentPlacement.RELATED, 330, Short.MAX_VALUE)
						.addComponent(this.cancelButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.addComponent(this.jLabel5)
					.addComponent(this.chargeDiffGPCheckBox)
					.addComponent(this.gpIsoCheckBox)
					.addComponent(this.filterCheckBox))
				.addContainerGap())
		);
		// The vertical order differs from the horizontal declaration order. The general options
		// come first, then the tolerance row and the separator, then the ion-type options, and
		// last the buttons. The stretchable gap above the buttons takes up any extra height.
		layout.setVerticalGroup(
			layout.createParallelGroup(Alignment.LEADING)
			.addGroup(Alignment.TRAILING, layout.createSequentialGroup()
				.addContainerGap()
				.addComponent(this.jLabel5)
				.addGap(18, 18, 18)
				.addComponent(this.chargeDiffGPCheckBox)
				.addPreferredGap(ComponentPlacement.UNRELATED)
				.addComponent(this.gpIsoCheckBox)
				.addPreferredGap(ComponentPlacement.UNRELATED)
				.addComponent(this.filterCheckBox)
				.addPreferredGap(ComponentPlacement.UNRELATED)
				.addComponent(this.retainItypeIngp2pCheckBox)
				.addPreferredGap(ComponentPlacement.UNRELATED)
				.addComponent(this.intensTripletCheckBox)
				.addPreferredGap(ComponentPlacement.UNRELATED)
				.addGroup(layout.createParallelGroup(Alignment.BASELINE)
					.addComponent(this.jLabel1)
					.addComponent(this.tolTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				.addGap(18, 18, 18)
				.addComponent(this.jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(ComponentPlacement.UNRELATED)
				.addComponent(this.cIonCheckBox)
				.addPreferredGap(ComponentPlacement.UNRELATED)
				.addComponent(this.zIonCheckBox)
				.addPreferredGap(ComponentPlacement.UNRELATED)
				.addComponent(this.zDotCheckBox)
				.addPreferredGap(ComponentPlacement.UNRELATED)
				.addComponent(this.cMOneCheckBox)
				.addPreferredGap(ComponentPlacement.UNRELATED)
				.addComponent(this.dotOn3PCheckBox)
				.addPreferredGap(ComponentPlacement.RELATED, 23, Short.MAX_VALUE)
				.addGroup(layout.createParallelGroup(Alignment.BASELINE)
					.addComponent(this.cancelButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addComponent(this.okButton, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				.addContainerGap())
		);
	}

	/**
	 * Writes the controls back into settings before handing control to the host, so the host reads
	 * the new values in its continue method.
	 */
	private void okButtonActionPerformed(ActionEvent evt) {
		if (val){
			settings.setZDot(zDotCheckBox.isSelected());
			// Non-numeric text makes parseDouble throw NumberFormatException here. By then the z+1
			// setting is already stored, and the host's continue method is not reached.
			settings.setTolerance(Double.parseDouble(tolTextField.getText()));
			settings.setPeakLPDestiller(filterCheckBox.isSelected());
			settings.setRemoveGPIsotopes(gpIsoCheckBox.isSelected());
			settings.setCMinusOne(cMOneCheckBox.isSelected());
			settings.setChargeDiffGP(chargeDiffGPCheckBox.isSelected());
			settings.setCIon(cIonCheckBox.isSelected());
			settings.setZIon(zIonCheckBox.isSelected());
			settings.setDotOn3P(dotOn3PCheckBox.isSelected());
			// Only 2 or 1 is stored, whatever larger value was loaded.
			if (intensTripletCheckBox.isSelected())
				settings.setIntensMinMatch(2);
			else
				settings.setIntensMinMatch(1);
			valFrame.continueGPOptions();
		}else{
			settings.setZDot(zDotCheckBox.isSelected());
			settings.setTolerance(Double.parseDouble(tolTextField.getText()));
			settings.setPeakLPDestiller(filterCheckBox.isSelected());
			settings.setRemoveGPIsotopes(gpIsoCheckBox.isSelected());
			// Only this branch saves the retain-i-type choice; the validation branch leaves the
			// stored value unchanged.
			settings.setRetainITypeInGP2P(retainItypeIngp2pCheckBox.isSelected());
			settings.setCMinusOne(cMOneCheckBox.isSelected());
			settings.setChargeDiffGP(chargeDiffGPCheckBox.isSelected());
			settings.setCIon(cIonCheckBox.isSelected());
			settings.setZIon(zIonCheckBox.isSelected());
			settings.setDotOn3P(dotOn3PCheckBox.isSelected());
			if (intensTripletCheckBox.isSelected())
				settings.setIntensMinMatch(2);
			else
				settings.setIntensMinMatch(1);
			frame.continueOptions();
		}
	}

	/**
	 * Leaves the settings untouched but still calls the host's continue method, so cancelling
	 * resumes the same flow as OK.
	 */
	private void cancelButtonActionPerformed(ActionEvent evt) {
		if (val)
			valFrame.continueGPOptions();
		else
			frame.continueOptions();
	}

	private void gpIsoCheckBoxActionPerformed(ActionEvent evt) {

	}
}
