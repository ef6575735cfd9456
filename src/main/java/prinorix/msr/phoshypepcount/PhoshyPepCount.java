/*
 * Tallies peptides from Mascot search-result XML files, grouped by sample, into phosphorylated and
 * non-phosphorylated sets, and renders the tallies as Swing table models and a text summary. init
 * opens the tool's internal frame on a desktop. calcPhoshyPepCountFunc parses every file of every
 * group, filters the assigned and unassigned peptides the settings ask for, and hands each one to
 * processPeptide. processPeptide reduces a peptide to a PeptideItem key whose modification part
 * depends on the count mode, then records the sighting in a PepOccInfo held in one of two hash
 * tables shared for the whole run. Once all files are read, both tables are walked to fill the
 * detail rows, the group-by-group relation matrix and the summary counts.
 */
package prinorix.msr.phoshypepcount;

import prinorix.core.BioToolIntf;
import prinorix.msr.common.MSRCommon;
import prinorix.msr.mgffiles.PepFrag;

import com.lanlezo.xmlns.schema.mascotSearchResults2.MascotSearchResultsDocument;
import com.lanlezo.xmlns.schema.mascotSearchResults2.MascotSearchResultsDocument.MascotSearchResults.Hits;
import com.lanlezo.xmlns.schema.mascotSearchResults2.MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein;
import com.lanlezo.xmlns.schema.mascotSearchResults2.MascotSearchResultsDocument.MascotSearchResults.VariableMods.Modification;
import com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType;

import java.awt.Dimension;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JLayeredPane;
import javax.swing.table.DefaultTableModel;

import org.apache.xmlbeans.XmlException;

public class PhoshyPepCount implements BioToolIntf {
	
	public static final String PLUGIN_ID = "prinorix.msr.phoshypepcount";
	public static final String EXTENSION_ID = "msrPhoshyPepCount";

	public PhoshyPepCount() { }

	/**
	 * Adds a new tool frame, built with this instance, to the desktop one layer above the default
	 * layer, centres it using the desktop's current size and shows it.
	 */
	public void init(JLayeredPane desktop) {
		PhoshyPepCountIFrame phoPepCoframe = new PhoshyPepCountIFrame(this);
		desktop.add(phoPepCoframe);
		desktop.setLayer(phoPepCoframe, JLayeredPane.DEFAULT_LAYER
				.intValue() + 1);
		Dimension d = desktop.getSize();
		phoPepCoframe.setLocation(
				d.width / 2 - phoPepCoframe.getWidth() / 2,
				d.height / 2 - phoPepCoframe.getHeight() / 2);
		phoPepCoframe.setVisible(true);
	}

	/**
	 * Counts phosphorylated and non-phosphorylated peptides over the given Mascot result files.
	 * 
	 * @param fileNames
	 *            group name mapped to the result files of that group
	 * @param settings
	 *            count mode, filters and the kind of per-group detail to present
	 * @param resultDetails
	 *            output: one row per peptide, with a column per group and the global occurrence
	 *            in the last column
	 * @param resultSmpRelation
	 *            output: group-by-group table of shared peptides, phosphorylated above
	 *            the diagonal and non-phosphorylated below it
	 * @param resultSummary
	 *            output: text summary of the calculation
	 * 			  
	 * @throws IOException
	 * @throws XmlException
	 */
	public void calcPhoshyPepCountFunc(
			LinkedHashMap<String, String[]> fileNames, // input  (fixed)
			PhoshyPepCountSetting settings, // input  (fixed)
			DefaultTableModel resultDetails, // out
			DefaultTableModel resultSmpRelation, // out
			StringBuffer resultSummary // out
	) throws XmlException, IOException {
		// output information
		resultSummary.append("Files involved in calculation: \r\n");
		// Group order follows the LinkedHashMap's insertion order. A group's position in this
		// array is its index everywhere below: as the string key inside PepOccInfo, as detail
		// column 9 + index, and as a row of the relation table.
		String[] groups = fileNames.keySet().toArray(new String[0]);
		for(int i = 0;i < groups.length;i ++){
			resultSummary.append(groups[i] + "\r\n");
			String[] groupFiles = fileNames.get(groups[i]);
			for(int j = 0;j < groupFiles.length;j ++){
				resultSummary.append("\t" + groupFiles[j] + "\r\n");
			}
		}
		resultSummary.append("\r\nCalculation Mode: ");
		// Each of the five count modes gets a label here; the same mode decides how processPeptide
		// builds keys.
		if(settings.getCountMode() == PhoshyPepCountSetting.PhoshyPepCountMode.ppcmSeqOnly){
			resultSummary.append("Peptide Sequence Only\r\n\r\n");
		}else if(settings.getCountMode() == PhoshyPepCountSetting.PhoshyPepCountMode.ppcmPhoNum){
                        resultSummary.append("Peptide Sequence + Num of Phosphorylation sites\r\n\r\n");
                }else if(settings.getCountMode() == PhoshyPepCountSetting.PhoshyPepCountMode.ppcmPhoPos){
                        resultSummary.append("Peptide Sequence + Position of Phosphorylation sites\r\n\r\n");
                }else if(settings.getCountMode() == PhoshyPepCountSetting.PhoshyPepCountMode.ppcmAllModNum){
                        resultSummary.append("Peptide Sequence + Num of All Modifcation sites\r\n\r\n");
                }else if(settings.getCountMode() == PhoshyPepCountSetting.PhoshyPepCountMode.ppcmAllModPos){
                        resultSummary.append("Peptide Sequence + Postion of All Modifcation sites\r\n\r\n");
                }
                
		// Result structure
                Hashtable<PeptideItem, PepOccInfo> sumPhyTable = new Hashtable();
                Hashtable<PeptideItem, PepOccInfo> sumNoPhyTable = new Hashtable();

		// result file loop
		for (int groupIndex = 0; groupIndex < groups.length; groupIndex++) {
                        // Files are read one at a time. A parse failure throws out of the whole
                        // method, leaving the summary with only the header text already appended.
                        String[] groupFiles = fileNames.get(groups[groupIndex]);
                        for (int fileIndex = 0; fileIndex < groupFiles.length; fileIndex++) {
				File currentFile = new File(groupFiles[fileIndex]);
				MascotSearchResultsDocument doc = MascotSearchResultsDocument.Factory.parse(currentFile);
				
				// Modifications of this file; processPeptide looks for their identifiers inside
				// each peptide's variable-modification position string.
				ArrayList<Modification> localMods = MSRCommon.queryModInfo("", doc);

				// Counting assigned peptides requires a hits section, and a file without one
				// aborts the whole run rather than being skipped.
				if (settings.isSearchAssignedPeptides()) {
					if (!doc.getMascotSearchResults().isSetHits())
						throw new XmlException("This data set does not contain hits information, process terminated.");
					Hits hits = doc.getMascotSearchResults().getHits();
					
					// Hit loop (protein level)
					int numProteins = hits.getHitArray().length;
					for (int i=0; i<numProteins; i++) {
						// Only the first protein of each hit is read, so peptide rows and their
						// accession come from that protein alone.
						Protein protein = hits.getHitArray(i).getProteinArray(0);
						// Peptide loop
						int numPeptides = protein.getPeptideArray().length;
						for (int j=0; j<numPeptides; j++) {
							PeptideType peptide = protein.getPeptideArray(j);
							// A peptide is dropped when its rank exceeds the maximum or its
							// missed-cleavage count lies outside the inclusive range; with range
							// 0..1, a peptide with 2 missed cleavages is skipped.
							if (peptide.getRank()>settings.getRankMax() // FILTER >>
							|| peptide.getPepMiss()<settings.getClevagesMin()
							|| peptide.getPepMiss()>settings.getClevagesMax())
								continue;
							processPeptide(protein, peptide, settings, settings.getCutThresholdOfAssignedPeps(), 
							        localMods, sumPhyTable, sumNoPhyTable, groupIndex);
						}
					}
				}
				
				if ( settings.isSearchUnAssignedPeptides() ) {
					if (doc.getMascotSearchResults().isSetUnassigned()) {
						PeptideType[] upeptides = doc.getMascotSearchResults().getUnassigned().getUPeptideArray();
						for (PeptideType upeptide:upeptides) {
							// Unassigned peptides have no protein, so null is passed and
							// PepOccInfo leaves the accession untouched for them; they use their
							// own score threshold.
							processPeptide(null, upeptide, settings, settings.getCutThresholdOfUnAssignedPeps(), 
							        localMods, sumPhyTable, sumNoPhyTable, groupIndex);
						}
					}
				}
				
			}
		}
		
		// derive the result table
		resultDetails.addColumn("No");
		resultDetails.addColumn("Pep. Sequence");
		resultDetails.addColumn("Included mod. info");
		resultDetails.addColumn("Calculated mass");
		resultDetails.addColumn("Obseved mass(es)");
		resultDetails.addColumn("Protein");
		resultDetails.addColumn("In other proteins");
		resultDetails.addColumn("Phosphorylated");
		resultDetails.addColumn("Mascot score");
		// Group columns start at index 9, after the nine fixed columns, and the last column holds
		// the global occurrence.
		for(int groupIndex = 0;groupIndex < groups.length;groupIndex ++){
			resultDetails.addColumn(groups[groupIndex]);
		}
		resultDetails.addColumn("Global Occ.");
		
		// Relation matrix layout: column 0 holds the group name and column g + 1 belongs to group
		// g, so cell (row r, column c + 1) pairs groups r and c.
		resultSmpRelation.addColumn("NonePhospho\\Phospho");
		for(int groupIndex = 0;groupIndex < groups.length;groupIndex ++){
			resultSmpRelation.addColumn(groups[groupIndex]);
		}
                // Every cell starts as Integer 0. Off-diagonal cells are later incremented as
                // Integers, while diagonal cells become strings as letters are appended to them.
                for(int i = 0;i < groups.length;i ++){
                        Object[] rowData = new Object[resultDetails.getColumnCount()];
                        rowData[0] = groups[i];
                        for(int j = 0;j < groups.length;j ++){
                                rowData[j + 1] = 0;
                        }
                        resultSmpRelation.addRow(rowData);
                }
		
		// Row numbers run on from the phosphorylated rows into the non-phosphorylated rows, so
		// numbering is consecutive across both passes.
		int index = 1;
		int numAppearedInOneFile = 0, numAppearedInTwoFiles = 0, numAppearedInMoreThanTwoFiles = 0;
		// Hashtable iteration order is unspecified, so rows come out in no sorted order.
		for (Map.Entry<PeptideItem, PepOccInfo> entry: sumPhyTable.entrySet()) {
		        PeptideItem pep = entry.getKey();
			PepOccInfo pepOccInfo = entry.getValue();
			Object[] rowData = new Object[resultDetails.getColumnCount()];
			rowData[0] = index;
			rowData[1] = pep.getPeptideSequence();
			rowData[2] = pep.getPeptideModPos();
			rowData[3] = pepOccInfo.getFullMass();
			rowData[4] = pepOccInfo.getObsMassString();
			rowData[5] = pepOccInfo.getProteinInfo();
			if(pepOccInfo.isSeveralProts()){
			        rowData[6] = "Yes";
			}else{
			        rowData[6] = "No";
			}
			// Every entry of this table was filed as phosphorylated, hence the fixed Yes; the
			// second pass writes No.
			rowData[7] = "Yes";
			rowData[8] = pepOccInfo.getMascotScore();
			for(int groupIndex = 0;groupIndex < groups.length;groupIndex ++){
			        // getLocalOccurence yields "0" for groups where the peptide was never
			        // recorded.
			        String localOcc = pepOccInfo.getLocalOccurence(String.valueOf(groupIndex));
			        rowData[9 + groupIndex] = localOcc;
			}
			rowData[rowData.length - 1] = pepOccInfo.getGlobalOccurence();
			
			resultDetails.addRow(rowData);
			
			// Keys are the group indices, as strings, in which this peptide was recorded. Every
			// unordered pair of them is visited once, including each index paired with itself.
			Object[] smpArr = pepOccInfo.occInfo.keySet().toArray();
			for(int i = 0;i < smpArr.length;i ++){
			        for(int j = i;j < smpArr.length;j ++){
			                int smpIdx1 = Integer.valueOf((String)smpArr[i]);
			                int smpIdx2 = Integer.valueOf((String)smpArr[j]);
			                if(smpIdx1 == smpIdx2){
			                        // Diagonal cell of one group: one p is appended per
			                        // phosphorylated peptide seen there, turning Integer 0 into
			                        // "0p", "0pp" and so on.
			                        resultSmpRelation.setValueAt(
			                                		resultSmpRelation.getValueAt(smpIdx1, smpIdx2 + 1).toString().concat("p"), 
			                                		smpIdx2, smpIdx1 + 1);
					}else{
			                        // Swap so smpIdx1 is the larger index; the count then lands at
			                        // row smpIdx2, column smpIdx1 + 1, above the diagonal. Groups
			                        // 2 and 0 give row 0, column 3.
			                        if(smpIdx1 < smpIdx2){
			                                int tmp = smpIdx1;
			                                smpIdx1 = smpIdx2;
			                                smpIdx2 = tmp;
			                        }
			                        resultSmpRelation.setValueAt(
			                                ((Integer)resultSmpRelation.getValueAt(smpIdx2, smpIdx1 + 1)).intValue() + 1, 
			                                smpIdx2, smpIdx1 + 1);
					}
			        }
			}
			// Global occurrence is the number of distinct groups holding the peptide, so several
			// sightings inside one group count as 1 here.
			int pepItemGloOcc = pepOccInfo.getGlobalOccurence();
			if(pepItemGloOcc == 1){
			        numAppearedInOneFile += 1;
			}else if(pepItemGloOcc == 2){
			        numAppearedInTwoFiles += 1;
			}else{
			        numAppearedInMoreThanTwoFiles += 1;
			}
			
			index ++;
		}
		resultSummary.append("There are " + String.valueOf(sumPhyTable.size()) + " phosphorylated peptides in total.\r\n");
		resultSummary.append("There are " + String.valueOf(numAppearedInOneFile) + " of them only appeared in one file.\r\n");
		resultSummary.append("There are " + String.valueOf(numAppearedInTwoFiles) + " of them appeared in two files.\r\n");
		resultSummary.append("There are " + String.valueOf(numAppearedInMoreThanTwoFiles) + " of them appeared in more than two files.\r\n");
		resultSummary.append("\r\n");
		// Counters are reset and reused for the non-phosphorylated pass after the phosphorylated
		// figures are written.
		numAppearedInOneFile = 0; numAppearedInTwoFiles = 0; numAppearedInMoreThanTwoFiles = 0;
		for (Map.Entry<PeptideItem, PepOccInfo> entry: sumNoPhyTable.entrySet()) {
                        PeptideItem pep = entry.getKey();
                        PepOccInfo pepOccInfo = entry.getValue();
                        Object[] rowData = new Object[resultDetails.getColumnCount()];
                        rowData[0] = index;
                        rowData[1] = pep.getPeptideSequence();
                        rowData[2] = pep.getPeptideModPos();
                        rowData[3] = pepOccInfo.getFullMass();
			rowData[4] = pepOccInfo.getObsMassString();
			rowData[5] = pepOccInfo.getProteinInfo();
			if(pepOccInfo.isSeveralProts()){
			        rowData[6] = "Yes";
			}else{
			        rowData[6] = "No";
			}
			rowData[7] = "No";
			rowData[8] = pepOccInfo.getMascotScore();
			for(int groupIndex = 0;groupIndex < groups.length;groupIndex ++){
			        String localOcc = pepOccInfo.getLocalOccurence(String.valueOf(groupIndex));
			        rowData[9 + groupIndex] = localOcc;
			}
			rowData[rowData.length - 1] = pepOccInfo.getGlobalOccurence();
					
			resultDetails.addRow(rowData);

			Object[] smpArr = pepOccInfo.occInfo.keySet().toArray();
			for(int i = 0;i < smpArr.length;i ++){
			        for(int j = i;j < smpArr.length;j ++){
			                int smpIdx1 = Integer.valueOf((String)smpArr[i]);
                                        int smpIdx2 = Integer.valueOf((String)smpArr[j]);
			                if(smpIdx1 == smpIdx2){
			                        // The letter n lands after any p letters because this pass
			                        // runs second; the diagonal decoding below depends on that
			                        // order.
			                        resultSmpRelation.setValueAt(
			                                resultSmpRelation.getValueAt(smpIdx1, smpIdx2 + 1).toString().concat("n"), smpIdx2, smpIdx1 + 1);
			                }else{
			                        // Opposite swap to the phosphorylated pass: smpIdx1 becomes
			                        // the smaller index, so the count lands at row smpIdx2, column
			                        // smpIdx1 + 1, below the diagonal. Groups 0 and 2 give row 2,
			                        // column 1.
			                        if(smpIdx1 > smpIdx2){
			                                int tmp = smpIdx1;
                                        
			                                smpIdx1 = smpIdx2;
			                        
			                                smpIdx2 = tmp;
			                        }
			                        resultSmpRelation.setValueAt(
			                                ((Integer)resultSmpRelation.getValueAt(smpIdx2, smpIdx1 + 1)).intValue() + 1, smpIdx2, smpIdx1 + 1);
			                }
			        }
			}
			int pepItemGloOcc = pepOccInfo.getGlobalOccurence();
                        if(pepItemGloOcc == 1){
                                numAppearedInOneFile += 1;
                        }else if(pepItemGloOcc == 2){
                                numAppearedInTwoFiles += 1;
                        }else{
                                numAppearedInMoreThanTwoFiles += 1;
                        }
			
                        index ++;
                }
		// diagonal cells collect one 'n' per non-phosphorylated and one 'p' per phosphorylated peptide
		for(int i = 0;i < resultSmpRelation.getColumnCount() - 1;i ++){
		        String str = resultSmpRelation.getValueAt(i, i + 1).toString();
		        String info;
		        // The string is "0", then P letters p, then N letters n, so the last p sits at
		        // index P and N = length - P - 1; index 0 is the digit, so > 0 means at least one
		        // p. For "0ppn": lastIndexOf is 2 and length is 4, giving "1\2". For "0nn" the
		        // else branch gives "2\0".
		        if(str.lastIndexOf((int)'p') > 0){
		                info = String.valueOf(str.length() - str.lastIndexOf((int)'p') - 1) + "\\" + String.valueOf(str.lastIndexOf((int)'p'));
		        }else{
		                info = String.valueOf(str.length() - 1 + "\\" + "0");
		        }
		        resultSmpRelation.setValueAt(info, i, i + 1);
		}
		resultSummary.append("There are " + String.valueOf(sumNoPhyTable.size()) + " non-phosphorylated peptides in total.\r\n");
		resultSummary.append("There are " + String.valueOf(numAppearedInOneFile) + " of them only appeared in one file.\r\n");
                resultSummary.append("There are " + String.valueOf(numAppearedInTwoFiles) + " of them appeared in two files.\r\n");
                resultSummary.append("There are " + String.valueOf(numAppearedInMoreThanTwoFiles) + " of them appeared in more than two files.\r\n");
                resultSummary.append("\r\n");
	}
        
        /**
         * Ignores peptides lacking a sequence or a modification position string, or scoring below
         * the threshold, where a score equal to the threshold is kept. The count mode decides how
         * the position string is rewritten into the key's second part and how isPhosphorylated is
         * set. The key then goes to the phosphorylated or non-phosphorylated table, with a
         * PepOccInfo created on first sight.
         */
        private void processPeptide(Protein protein, PeptideType peptide, 
                PhoshyPepCountSetting settings, double pepScoreThreshold,
                ArrayList<Modification> localMods, Hashtable<PeptideItem, PepOccInfo> sumPhyTable,
                Hashtable<PeptideItem, PepOccInfo> sumNoPhyTable,
                int group){
                if (!peptide.isSetPepVarModPos() || !peptide.isSetPepSeq())
                        return;
                if(peptide.getPepScore() < pepScoreThreshold)
                        return;
                boolean isPhosphorylated = false;
                String pepSeq = peptide.getPepSeq();
                String pepVarModPos = peptide.getPepVarModPos();
                if(settings.getCountMode() == PhoshyPepCountSetting.PhoshyPepCountMode.ppcmSeqOnly){
                        for (Modification localMod: localMods) {
                                String localModName = localMod.getName();
                                String localModID = localMod.getIdentifier();
                                // Identifiers are matched as substrings of the position string;
                                // any matching modification whose name contains Phospho marks the
                                // peptide phosphorylated.
                                if (pepVarModPos.contains(localModID)) {
                                        isPhosphorylated |= localModName.contains("Phospho");
                                }
                        }
                        // Sequence-only mode: the key's modification part is constant, so
                        // sightings merge by sequence. A sequence can still occur once in each
                        // table if some sightings were phosphorylated and others were not.
                        pepVarModPos = "-";
                }
                if(settings.getCountMode() == PhoshyPepCountSetting.PhoshyPepCountMode.ppcmPhoNum){
                        int totalPhosNum = 0;
                        for (Modification localMod: localMods) {
                                String localModName = localMod.getName();
                                String localModID = localMod.getIdentifier();
                                int startIdx;
                                if (localModName.contains("Phospho")) {
                                        startIdx = 0;
                                        // Counts every occurrence of each phospho identifier,
                                        // moving one character on after each hit. Two phospho
                                        // marks in the string give totalPhosNum 2 and the key part
                                        // "2".
                                        while((startIdx = pepVarModPos.indexOf(localModID, startIdx)) >= 0){
                                                totalPhosNum += 1;
                                                startIdx += 1;
                                        }
                                }
                        }
                        // Non-phosphorylated peptides get the key part "0", so in this mode they
                        // merge by sequence.
                        pepVarModPos = String.valueOf(totalPhosNum);
                        if(totalPhosNum > 0){
                                isPhosphorylated = true;
                        }
                }
                // With an empty position string the key part stays empty and the peptide is filed
                // as non-phosphorylated.
                if(settings.getCountMode() == PhoshyPepCountSetting.PhoshyPepCountMode.ppcmAllModNum && !pepVarModPos.equals("")){
                        String modis = peptide.getPepVarMod();
                        // In this mode phosphorylation is judged from the modification name text,
                        // not from identifiers.
                        isPhosphorylated = (modis.contains("Phospho"));
                        // Names are split on "; " and sorted before joining, so the same set of
                        // modifications gives the same key in any listed order. Arrays.asList
                        // writes the sort through to the array, so "Phospho (ST); Oxidation (M)"
                        // becomes "Oxidation (M)Phospho (ST)".
                        String[] modiArray = modis.split("; ");
                        List<String> modiList = Arrays.asList(modiArray);
                        Collections.sort(modiList);
                        pepVarModPos = "";
                        for(String str:modiList){
                                pepVarModPos += str;
                        }
                }
                if(settings.getCountMode() == PhoshyPepCountSetting.PhoshyPepCountMode.ppcmAllModPos && !pepVarModPos.equals("")){
                       ArrayList<String> modiCountList = new ArrayList();
                       int startIdx;
                       for (Modification localMod: localMods) {
                                String localModName = localMod.getName();
                                String localModID = localMod.getIdentifier();
                                if (pepVarModPos.contains(localModID)) {
                                        isPhosphorylated |= localModName.contains("Phospho");
                                        startIdx = 0;
                                        String pos = new String();
                                        // Each position is recorded as the character index minus
                                        // one; an identifier found at indices 3 and 6 yields
                                        // "2,5,".
                                        while((startIdx = pepVarModPos.indexOf(localModID, startIdx)) >= 0){
                                                pos += String.valueOf(startIdx - 1) + ",";
                                                startIdx += 1;
                                        }
                                        // Entry form is the name, " Pos: ", the position list and
                                        // a trailing space, for example "Phospho (ST) Pos: 2,5, ".
                                        localModName = localModName + " Pos: " + pos + " ";
                                        // Insertion keeps the list in ascending string order, so
                                        // the key does not depend on the order of localMods; an
                                        // entry equal to an existing one goes after it.
                                        for(int i = 0;i <= modiCountList.size();i ++){
                                                if(i == modiCountList.size()){
                                                        modiCountList.add(localModName);
                                                        break;
                                                }else if(localModName.compareTo(modiCountList.get(i)) < 0){
                                                        modiCountList.add(i, localModName);
                                                        break;
                                                }
                                        }
                                }
                        }
                        
                        // Characters X get their own position list. It is attached to every name
                        // in the peptide's modification text that matches no local modification
                        // name, and these entries are appended after the sorted ones.
                        if(pepVarModPos.contains("X")){
                                startIdx = 0;
                                String pos = new String();
                                while((startIdx = pepVarModPos.indexOf("X", startIdx)) >= 0){
                                        pos += String.valueOf(startIdx - 1) + ",";
                                        startIdx += 1;
                                }
                                boolean found;
                                String[] modiArray = peptide.getPepVarMod().split("; ");
                                for(String mod:modiArray){
                                        // found stays true only when the name matches no local
                                        // modification name.
                                        found = true;
                                        for (Modification localMod: localMods) {
                                                if(mod.equals(localMod.getName())){
                                                        found = false;
                                                        break;
                                                }
                                        }
                                        if(found){
                                                modiCountList.add(mod + " Pos: " + pos + " ");
                                        }
                                }
                        }
                        
                        // Entries are joined with no separator beyond the trailing space each one
                        // already carries.
                        pepVarModPos = "";
                        for(int i = 0;i < modiCountList.size();i ++){
                                pepVarModPos += modiCountList.get(i);
                        }
                }
                // Each phospho identifier becomes p and each other matched identifier becomes 0.
                // The key therefore keeps phospho positions but not which other modification sits
                // where.
                if(settings.getCountMode() == PhoshyPepCountSetting.PhoshyPepCountMode.ppcmPhoPos && !pepVarModPos.equals("")){
                                for (Modification localMod: localMods) {
                                        String localModName = localMod.getName();
                                        String localModID = localMod.getIdentifier();
                                        if (pepVarModPos.contains(localModID)) {
                                                if(localModName.contains("Phospho")){
                                                        isPhosphorylated = true;
                                                        pepVarModPos = pepVarModPos.replace(localModID, "p");
                                                }else{
                                                        pepVarModPos = pepVarModPos.replace(localModID, "0");
                                                }
                                        }
                                }
                                
                                // Without phosphorylation the key part is cleared, so
                                // non-phosphorylated peptides sharing a sequence merge whatever
                                // their other modifications.
                                if(!isPhosphorylated){
                                        pepVarModPos = "";
                                }
                        }
                
                // The group index, turned into a string, is the key under which PepOccInfo records
                // this sighting.
                PeptideItem pepKey = new PeptideItem(pepSeq, pepVarModPos);
                if (isPhosphorylated) {
                        if (sumPhyTable.containsKey(pepKey)) {
                                sumPhyTable.get(pepKey).pepOccured(String.valueOf(group), protein, peptide);
                        } else {
                                // The new record takes the settings so that it applies the chosen
                                // detail mode to every later sighting.
                                PepOccInfo occInfo = new PepOccInfo(settings);
                                occInfo.pepOccured(String.valueOf(group), protein, peptide);
                                sumPhyTable.put(pepKey, occInfo);
                        }
                } else {
                        if (sumNoPhyTable.containsKey(pepKey)) {
                                sumNoPhyTable.get(pepKey).pepOccured(String.valueOf(group), protein, peptide);
                        } else {
                                PepOccInfo occInfo = new PepOccInfo(settings);
                                occInfo.pepOccured(String.valueOf(group), protein, peptide);
                                sumNoPhyTable.put(pepKey, occInfo);
                        }
                }
                
                return;       
        }
	
	/**
	 * Merges this file's modifications into a map from id to name. A name not yet present is
	 * stored under its own numeric identifier, or under the next free integer above it; id 1, with
	 * keys 1 and 2 taken, lands at 3. Names already present are left alone, and the same map is
	 * returned after being changed in place. A non-numeric identifier makes Integer.valueOf throw
	 * NumberFormatException.
	 */
	private Hashtable<Integer, String> updateGlobIDs(
			ArrayList<Modification> localMods, Hashtable<Integer, String> globModIDs) {
		
		// 1. go through the [mod_title, mod_id] pairs of current file 
		for (Modification localMod: localMods) {
			String localModName = localMod.getName();
			Integer localModID = Integer.valueOf(localMod.getIdentifier());
			// 2. check if there is any unique mod for current file
			if (!globModIDs.containsValue(localModName)) {
				// 3. if there is an unique mod:
				//    a) find a free id ([id_loc]),
				while (globModIDs.containsKey(localModID))
					localModID++;
				//	  b) map [id-->modName]
				globModIDs.put(localModID, localModName); 
			}
		}
		return globModIDs;
	}

        /**
         * Hash key made of the sequence and the mode-dependent modification part. hashCode hashes
         * the two strings joined, while equals compares them separately, so equal keys always
         * share a hash. A key must not be changed through its setters while stored in a table, or
         * its hash changes.
         */
        private class PeptideItem{
                String peptideSequence;
                String peptideModPos;
                
                public PeptideItem(String seq, String modPos){
                         setPeptideSequence(seq);
                         setPeptideModPos(modPos);
                }

                public String getPeptideSequence() {
                        return peptideSequence;
                }

                public void setPeptideSequence(String peptideSequence) {
                        this.peptideSequence = peptideSequence;
                }

                public String getPeptideModPos() {
                        return peptideModPos;
                }

                public void setPeptideModPos(String peptideModPos) {
                        this.peptideModPos = peptideModPos;
                }
                
                public int hashCode(){
                        return (this.peptideSequence + this.peptideModPos).hashCode();
                }
                
                public boolean equals(Object o){
                        PeptideItem target = (PeptideItem) o;
                        return (this.peptideSequence.equals(target.peptideSequence)
                                && this.peptideModPos.equals(target.peptideModPos));
                }
        }

	/**
	 * Accumulates every sighting of one key: a per-group value chosen by the detail mode, the best
	 * score, the first protein accession, a flag for further accessions, the last calculated mass
	 * and the distinct rounded observed m/z values.
	 */
	private class PepOccInfo{
		/**
		 * Group index string mapped to the detail value; its size is the global occurrence.
		 */
		private Hashtable<String, Double> occInfo;
		private String proteinInfo;
		private boolean severalProts;
		private double mascotScore;
                private double minTime, maxTime;
                PhoshyPepCountSetting settings;
                double fullMass;
                ArrayList<Long> obsMass;

		public PepOccInfo(PhoshyPepCountSetting set){
		        settings = set;
			occInfo = new Hashtable();
			proteinInfo = "";
			severalProts = false;
			obsMass = new ArrayList();
		}
		
		/**
		 * Updates state for one sighting in group xmlID. highScore keeps the largest score per
		 * group and spectraNumber counts sightings. retentionTime keeps the time that
		 * PepFrag.findTimeFromTitle derives from the first sighting's scan title, and
		 * expectionValue keeps the smallest expectation value.
		 */
		public void pepOccured(String xmlID, Protein protein, PeptideType pep){
		        
		        if(settings.getMascotPepDetail() == PhoshyPepCountSetting.DetailsPresentMode.highScore){
		                if(!occInfo.containsKey(xmlID) || pep.getPepScore() > occInfo.get(xmlID)){
		                        occInfo.put(xmlID, pep.getPepScore());
		                }
		        }
                        if(settings.getMascotPepDetail() == PhoshyPepCountSetting.DetailsPresentMode.spectraNumber){
                                double occs = 1;
                                if(occInfo.containsKey(xmlID)){
                                        occs += occInfo.get(xmlID);
                                }
                                occInfo.put(xmlID, occs);
                        }
                        if(settings.getMascotPepDetail() == PhoshyPepCountSetting.DetailsPresentMode.retentionTime){
                                if(!occInfo.containsKey(xmlID)){
                                        occInfo.put(xmlID, PepFrag.findTimeFromTitle(pep.getPepScanTitle()));
                                }
                        }
                        if(settings.getMascotPepDetail() == PhoshyPepCountSetting.DetailsPresentMode.expectionValue){
                                if(!occInfo.containsKey(xmlID) || pep.getPepExpect() < occInfo.get(xmlID)){
                                       occInfo.put(xmlID, pep.getPepExpect());
                                }
                        }
                        
                        // mascotScore starts at 0, so it only rises for scores above zero.
                        if(pep.getPepScore() > mascotScore){
                                mascotScore = pep.getPepScore();
                        }
                        // The first accession seen is kept. A later accession differing in more
                        // than case sets severalProts, and no further comparisons are made after
                        // that.
                        if(protein != null){
                                if(proteinInfo.isEmpty()){
                                        proteinInfo = protein.getAccession();
                                }else if(!severalProts && !proteinInfo.equalsIgnoreCase(protein.getAccession())){
                                        severalProts = true;
                                }
                        }
                        
                        
                        // Overwritten on every sighting, so the last sighting's calculated mass is
                        // shown.
                        fullMass = pep.getPepCalcMr();
		        // Observed m/z is rounded to a whole number and stored once; 512.27 and 512.31
		        // both become 512.
		        if(!obsMass.contains(Math.round(pep.getPepExpMz()))){
		                obsMass.add(Math.round(pep.getPepExpMz()));
		        }
		        
		}
		
		/**
		 * Returns whole-number text in spectraNumber mode and the Double's text otherwise, or "0"
		 * when the group has no entry.
		 */
		public String getLocalOccurence(String xmlID){
                        if(settings.getMascotPepDetail() == PhoshyPepCountSetting.DetailsPresentMode.spectraNumber){
                                if(occInfo.containsKey(xmlID)){
                                        return String.valueOf(occInfo.get(xmlID).intValue());
                                }else{
                                        return "0";
                                }
                        }else{
                                if(occInfo.containsKey(xmlID)){
                                         return String.valueOf(occInfo.get(xmlID));
                                }else{
                                        return "0";
                                }
                        }
		}
		
		/**
		 * Number of distinct groups recorded, not of files or spectra.
		 */
		public int getGlobalOccurence(){
		        return occInfo.size();
		}
		
		public String getProteinInfo(){
		        return proteinInfo;
		}
		
		public double getMascotScore(){
		        return mascotScore;
		}
		
		public boolean isSeveralProts(){
		        return severalProts;
		}
		
		/**
		 * Sorts the rounded values in place and joins them with +, so [769, 512] gives "512+769".
		 * Cutting the last character drops the trailing +, which needs at least one value;
		 * pepOccured adds one on every call.
		 */
		public String getObsMassString(){
		        Collections.sort(obsMass);
		        String str = new String();
		        for(long l:obsMass){
		                str += String.valueOf(l) + "+";
		        }
		        str = str.substring(0, str.length() - 1);
		        return str;
		}

                public double getFullMass() {
                        return fullMass;
                }

                public void setFullMass(double fullMass) {
                        this.fullMass = fullMass;
                }
		
		
	}
	
}
