/*
 * Collects phospho sites from every search result document and writes, for each protein accession,
 * the distinct protein positions where a phospho site was found. Sites come per document from
 * MSRCommon.queryModInfo and queryModSiteInfo. They are then grouped in a table keyed by
 * accession, and each group is written as one "accession pos,pos" line.
 */
package prinorix.msr.common;

import com.lanlezo.xmlns.schema.mascotSearchResults2.MascotSearchResultsDocument;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import org.apache.xmlbeans.XmlException;

public class MSRPhoshyRatio4KinaseEater
{
    /**
	 * The method is designed for KinaseEater
	 * It basically gives out a list of proteins, each with a sum list of 
	 * phospho sites in it
	 * @param docs
	 * @return
	 * @throws XmlException
	 */
	public StringBuffer calcPhoshyRatio4KinaseEater(MascotSearchResultsDocument[] docs)throws XmlException
	{
		StringBuffer result=new StringBuffer();
		
		ArrayList<ModificatioinSite> phosphoList = new ArrayList<ModificatioinSite>();
		
        for(MascotSearchResultsDocument doc:docs)
        {
        	ArrayList<MascotSearchResultsDocument.MascotSearchResults.VariableMods.Modification> modPhosphos = MSRCommon.queryModInfo("Phospho",doc);
            phosphoList.addAll(MSRCommon.queryModSiteInfo(modPhosphos,doc));
        }
        // Maps each accession to its distinct protein positions in first-seen order. A site
        // repeated on the same protein, for example from another peptide or document, is added
        // once.
        Hashtable<String,ArrayList<Integer>> tempTable = new Hashtable<String,ArrayList<Integer>>();		
		for(Iterator<ModificatioinSite> it = phosphoList.iterator();it.hasNext();)
		{
			ModificatioinSite phospho = it.next();
			
			String proteinAccession = phospho.getProtein().getAccession();
			
			if(!tempTable.containsKey(proteinAccession))
			{
				ArrayList<Integer> list = new ArrayList<Integer>();
				list.add(phospho.getPosInProtein());
				tempTable.put(proteinAccession, list);
			}
			else
			{
				ArrayList<Integer> list =tempTable.get(proteinAccession);
				if (!list.contains(phospho.getPosInProtein()))
				{
					list.add(phospho.getPosInProtein());
				}
				tempTable.put(proteinAccession, list);
			}
		}	
		
		// Hashtable iteration order is unspecified, so the order of output lines need not follow
		// the input order.
		for( Iterator< Map.Entry<String, ArrayList<Integer>>	> it1	=	tempTable.entrySet().iterator();it1.hasNext();)
		{
			 String sites = "";
			Map.Entry<String, ArrayList<Integer>> entry = it1.next();
			// Draining with remove(0) empties each list held in the table while building, for
			// example, "12,45," from [12, 45].
			while(!entry.getValue().isEmpty())
			{
				sites = sites+entry.getValue().remove(0)+",";
			}
			
			// Every list was created holding one position, so sites always ends in a comma, which
			// this trims to give "12,45".
			sites = sites.substring(0, sites.length()-1);
			result.append(entry.getKey()+" "+sites+"\r\n");
			
		}
        
		return result;
	}
}
