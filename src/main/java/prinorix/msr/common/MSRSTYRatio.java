/*
 * Counts phosphorylated residues across search result documents. It reports each distinct phospho
 * site, a per-modification tally of S, T and Y residues, and overall percentages. Phospho
 * modifications and their sites come from MSRCommon for each document. Sites are then merged
 * through ModificatioinSite equality on protein accession and protein position, so the same site
 * seen in several peptides becomes one entry with a hit count. The local collections are cleared
 * before returning, and only the StringBuffer is handed back.
 */
package prinorix.msr.common;

import com.lanlezo.xmlns.schema.mascotSearchResults2.MascotSearchResultsDocument;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

import org.apache.xmlbeans.XmlException;

public class MSRSTYRatio
{
    /**
     * Residue tally for one modification name; entries line up by index with globalMods.
     */
    private class ModSummary
    {
        public int numOfS=0;
        public int numOfT=0;
        public int numOfY=0;
    }
    /**
     * Basic functionality, Returns a string containing the informaiton of phosphorlyation events
     * @param docs
     * @return
     * @throws XmlException
     */
    public StringBuffer calcSTYRatioFunc(MascotSearchResultsDocument[] docs)throws XmlException
    {
        StringBuffer result = new StringBuffer();
        ArrayList<ModificatioinSite> phosphoList = new ArrayList<ModificatioinSite>();
        // Distinct phospho modification names across all documents, in first-seen order; each
        // index selects the matching ModSummary.
        ArrayList<String> globalMods = new ArrayList<String>();
        Hashtable<ModificatioinSite, Integer> phoRatioSummaries = new Hashtable<ModificatioinSite, Integer>();

        for (MascotSearchResultsDocument doc : docs)
        {
            ArrayList<MascotSearchResultsDocument.MascotSearchResults.VariableMods.Modification> modPhosphos = MSRCommon.queryModInfo("Phospho", doc);
            phosphoList.addAll(MSRCommon.queryModSiteInfo(modPhosphos, doc));
            for (MascotSearchResultsDocument.MascotSearchResults.VariableMods.Modification mod : modPhosphos)
            {
                if (!globalMods.contains(mod.getName()))
                {
                    globalMods.add(mod.getName());
                }
            }
        }
        ArrayList<ModSummary> modPhoSummaries = new ArrayList<ModSummary>();
        for (int i = 0; i < globalMods.size(); i++)
        {
            modPhoSummaries.add(new ModSummary());
        }

        for (int i = 0; i < phosphoList.size(); i++)
        {
            ModificatioinSite pho = phosphoList.get(i);
            // A Hashtable put on an existing key replaces only the count and keeps the first site
            // object seen as the key. That first object's mod and peptide therefore drive the
            // residue tally below.
            if (phoRatioSummaries.containsKey(pho))
            {
                phoRatioSummaries.put(pho, phoRatioSummaries.get(pho) + 1);
            }
            else
            {
                phoRatioSummaries.put(pho, 1);
            }
        }
        char phoChar; // its corresponding character
        for (Enumeration<ModificatioinSite> e = phoRatioSummaries.keys(); e.hasMoreElements();)
        {
            ModificatioinSite phospho = e.nextElement();
            int numOcc = phoRatioSummaries.get(phospho);

            ModSummary sum = modPhoSummaries.get(globalMods.indexOf(phospho.getMod().getName()));

            // The peptide-relative position is used directly as a charAt index into the peptide
            // sequence.
            phoChar = phospho.getPeptide().getPepSeq().charAt(phospho.getPosInPeptide());
            if (phoChar == 'S')
            {
                sum.numOfS++;
            }
            else if (phoChar == 'T')
            {
                sum.numOfT++;
            }
            else if (phoChar == 'Y')
            {
                sum.numOfY++;
            }
            // A residue other than S, T or Y is still listed here but is counted in no bucket, so
            // the three percentages need not add up to 100.
            result.append("Phospho Modification - " + phospho.getMod().getName() + " @ " + phoChar + "-" + phospho.getPosInProtein() + " in Protein " + phospho.getProtein().getAccession() + " with " + numOcc + " Peptide hits\r\n");
        }

        result.append("--------------------------------------------------------------------\r\n");
        ModSummary totalSum = new ModSummary();
        for (int i = 0; i < globalMods.size(); i++)
        {
            ModSummary summary = modPhoSummaries.get(i);
            result.append(String.format("%1$-20s", globalMods.get(i)) + "\t " + summary.numOfS + " of S;\t\t" + summary.numOfT + " of T;\t\t" + summary.numOfY + " of Y;\r\n");
            totalSum.numOfS += summary.numOfS;
            totalSum.numOfT += summary.numOfT;
            totalSum.numOfY += summary.numOfY;
        }
        result.append("--------------------------------------------------------------------\r\n");
        // Percentages divide by the number of distinct sites, so 3 S among 4 sites gives 75.00.
        // With no sites the float division is 0/0 and prints NaN.
        String ratioS = String.format("%1$-2.2f", ((float) totalSum.numOfS / phoRatioSummaries.size()) * 100);
        String ratioT = String.format("%1$-2.2f", ((float) totalSum.numOfT / phoRatioSummaries.size()) * 100);
        String ratioY = String.format("%1$-2.2f", ((float) totalSum.numOfY / phoRatioSummaries.size()) * 100);
        result.append(String.format("%1$-20s", "Total Sum") + "\t " + totalSum.numOfS + " of S(" + ratioS + "%);\t" + totalSum.numOfT + " of T(" + ratioT + "%);\t" + totalSum.numOfY + " of Y(" + ratioY + "%);\r\n");
        result.append("Total num of Phospho sites: " + phoRatioSummaries.size());
        
        globalMods.clear();
        phosphoList.clear();
        phoRatioSummaries.clear();
        modPhoSummaries.clear();
        return result;
    }
}
