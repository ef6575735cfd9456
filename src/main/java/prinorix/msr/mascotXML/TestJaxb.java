/*
 * Parses one fixed results file, prints the first hit's first protein accession, then the
 * accession and score of each peptide that passes the default cutoffs.
 */
package prinorix.msr.mascotXML;

import javax.xml.bind.JAXBException;

public class TestJaxb {

	public static void main(String[] args) {
		String file = "C:\\Documents and Settings\\user1\\My Documents\\Data\\ProjectA\\120354De-crosslinked2-optimizedProcessing-STRICT.xml";
		try {
			MascotSearchResults res = ObjectFactory.parseFile(file);
			System.out.println(res.getHits().getHit().get(0).getProtein()
					.get(0).getAccession());
			
			PeptideIterator pi = new PeptideIterator(res);

			PeptideType pep;
			while ((pep = pi.getNextPep()) != null) {
				// unAssigned stays false, so every peptide returned here has a current hit.
				System.out.println(pi.getCurrentHit().protein.get(0).accession + "\t" + pep.getPepScore());
			}
			
		} catch (JAXBException e) {
			e.printStackTrace();
		}

	}
}
