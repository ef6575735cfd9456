/*
 * Buckets every peptide hit by how many phospho modifications it carries: 0 to 3, plus a fourth
 * bucket for more. It reports spectrum counts and distinct peptide counts for each bucket.
 * Documents with no phospho modification are skipped, and one with phospho modifications but no
 * hits stops the whole run with an XmlException. Only the first protein of each hit is read.
 */
package prinorix.msr.common;

import com.lanlezo.xmlns.schema.mascotSearchResults2.MascotSearchResultsDocument;
import com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType;

import java.util.ArrayList;

import org.apache.xmlbeans.XmlException;

public class PhosphoPepCount 
{
	public StringBuffer countPhosphoOnPeps(MascotSearchResultsDocument[] docs)throws XmlException
    {
        // Index 4 is the "3+" bucket; specCount counts every peptide entry, and unikSpecs holds
        // the distinct keys for each bucket.
        int [] specCount = {0,0,0,0,0};
        StringBuffer result = new StringBuffer();
        ArrayList<ArrayList<String>> unikSpecs= new ArrayList<ArrayList<String>>();
        for (int i=0;i<5;i++)
        {
        	unikSpecs.add(new ArrayList<String>());
        }
        
        MascotSearchResultsDocument.MascotSearchResults.Hits hits;
        MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein protein;
        PeptideType peptide;
        String key, modPos;
        
        for(MascotSearchResultsDocument doc:docs)
        {
            ArrayList<MascotSearchResultsDocument.MascotSearchResults.VariableMods.Modification> modPhosphos = MSRCommon.queryModInfo("Phospho",doc);
            if(modPhosphos.size()==0)continue;
            
            if (!doc.getMascotSearchResults().isSetHits())
            {
                throw new XmlException("This data set does not contain hits information, process terminated.");
            }
            hits = doc.getMascotSearchResults().getHits();
            
            int numProteins = hits.getHitArray().length;
            
            
            for(int i=0;i<numProteins;i++)
			{
				protein = hits.getHitArray(i).getProteinArray(0);
				int numPeptides = protein.getPeptideArray().length;
				for(int j=0;j<numPeptides;j++)
				{
					int phosphoNr=0;
					peptide = protein.getPeptideArray(j);
                                        if(peptide.isSetPepVarModPos())
                                        {
                                            modPos = peptide.getPepVarModPos();
                                            for(MascotSearchResultsDocument.MascotSearchResults.VariableMods.Modification mod:modPhosphos)
                                            {
                                                int phosIndex=0;
                                                // count occurrences of this mod, capped at the "3+" bucket
                                                while(phosphoNr<4&&modPos.indexOf(mod.getIdentifier(),phosIndex)>0)
                                                {
                                                    phosIndex = modPos.indexOf(mod.getIdentifier(),phosIndex);
                                                    phosIndex++;
                                                    phosphoNr++;
                                                }
                                            }
                                            // The key joins sequence and modification positions,
                                            // so the same sequence with sites in different places
                                            // counts as separate peptides. The contains check
                                            // below counts each key once per bucket across all
                                            // documents.
                                            key = peptide.getPepSeq().concat(peptide.getPepVarModPos());
                                        }
                                        else 
                                        {
                                        	key = peptide.getPepSeq();
                                        }
                                        // A peptide with no modification positions, or with
                                        // modifications but no phospho identifier, lands in bucket
                                        // 0.
                                        specCount[phosphoNr]++;
                                        if(!unikSpecs.get(phosphoNr).contains(key))
                                            unikSpecs.get(phosphoNr).add(key);                                        
				}
			}
            

        }
        // The last row ends with a tab and no line break.
        result.append("Number of phosphosites:\t0\t1\t2\t3\t3+\t\r\n"+
    			"Number of spectra:\t"+ specCount[0]+"\t"+specCount[1]+"\t"
    			+specCount[2]+"\t"+specCount[3]+"\t"+specCount[4]+"\r\n"+
    			"Number of peptides:\t"+unikSpecs.get(0).size()+"\t"
    			+unikSpecs.get(1).size()+"\t"+unikSpecs.get(2).size()+"\t"+
    			unikSpecs.get(3).size()+"\t"+unikSpecs.get(4).size()+"\t");
        return result;
    }
}
