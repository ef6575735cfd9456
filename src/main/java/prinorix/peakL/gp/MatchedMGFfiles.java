/*
 * Pulls out of an MGF peak list only the spectra that a Mascot XML search result refers to, and
 * writes them to a new MGF file. The spectra are read into memory, given scan numbers from their
 * titles and sorted by them. Each peptide of each hit then yields a scan number from its scan
 * title, and the matching spectrum is appended to the output in hit order. XML and IO failures
 * only print a stack trace.
 */
package prinorix.peakL.gp;

import prinorix.msr.mgffiles.MGFReader;
import prinorix.msr.mgffiles.MGFWriter;
import prinorix.msr.mgffiles.PepFrag;

import com.lanlezo.xmlns.schema.mascotSearchResults2.MascotSearchResultsDocument;
import com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.xmlbeans.XmlException;

public class MatchedMGFfiles {
    public static void main(String[] args) {
        String xmlFileName = "C:\\Documents and Settings\\labuser\\My Documents\\ETD-CIDcomp\\Smp080506\\BSA\\F052519-fullPairedETD.xml";
        String mgfFileName = "C:\\Documents and Settings\\labuser\\My Documents\\ETD-CIDcomp\\Smp080506\\BSA\\CombBSAPairedETD.mgf";
        MGFReader reader = new MGFReader(mgfFileName);
        reader.read();
        ArrayList<PepFrag> inList = reader.getPepList();
        ArrayList<PepFrag> outList = new ArrayList<PepFrag>();

        // Scan numbers have to be set on every spectrum before the sort and the lookups below,
        // which work on them.
        for (PepFrag pep : inList)
            pep.setScanNrFromTitle();
        // Captures the digits after "Cmpd ", so a title holding "Cmpd 417, ..." gives scan 417.
        // find() accepts the text anywhere in the title.
        Pattern scanPat = Pattern.compile("Cmpd (\\d+)");
        PepFrag.sortByScanNr(inList);

        File xmlFile = new File(xmlFileName);
        try {
            MascotSearchResultsDocument myDoc = MascotSearchResultsDocument.Factory.parse(xmlFile);
            int nrOfHits = myDoc.getMascotSearchResults().getHits().sizeOfHitArray();
            for (int i = 0; i < nrOfHits; i++){
                // Only the first protein of each hit is read, and its peptides are taken in array
                // order.
                MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein protein = myDoc.getMascotSearchResults().getHits().getHitArray(i).getProteinArray(0);
                int nrOfPeptides = protein.sizeOfPeptideArray();
                for (int j = 0; j < nrOfPeptides; j++){
                    PeptideType peptide = protein.getPeptideArray(j);
                    Matcher matcher = scanPat.matcher(peptide.getPepScanTitle());
                    int scanNumber;
                    if (matcher.find())
                        scanNumber = Integer.parseInt(matcher.group(1));
                    else{
                        System.out.println("Ingen scann-nummer problem");
                        scanNumber = 8902;
                    }
                    // One entry is added per peptide, so a spectrum matched by several peptides is
                    // written that many times.
                    outList.add(PepFrag.findPepScanNr(inList, scanNumber));
                }
            }

            MGFWriter writer = new MGFWriter("C:\\Documents and Settings\\labuser\\My Documents\\ETD-CIDcomp\\Smp080506\\BSA\\matchedSpecETD.mgf");
            writer.writeList(outList);
            writer.close();
        } catch (XmlException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        }


    }
}
