/*
 * Represents one modified residue: the modification, the protein and peptide it was found in, and
 * its position in the peptide, from which its protein position is derived. Equality and hashing
 * use only the protein accession and protein position. Sites reached through different peptides or
 * modifications therefore collapse into one key in hash tables.
 */
package prinorix.msr.common;

import com.lanlezo.xmlns.schema.mascotSearchResults2.MascotSearchResultsDocument;
import com.lanlezo.xmlns.schema.mascotSearchResults2.PeptideType;

public class ModificatioinSite
{
    private MascotSearchResultsDocument.MascotSearchResults.VariableMods.Modification mod;
    private final MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein protein;
    private final PeptideType peptide;
    private final int posInPeptide;

    public ModificatioinSite(MascotSearchResultsDocument.MascotSearchResults.VariableMods.Modification m, MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein p, PeptideType pep, int posPept)
    {
        mod = m;
        protein = p;
        peptide = pep;
        posInPeptide = posPept;
    }

    /**
     * @return the mod
     */
    public MascotSearchResultsDocument.MascotSearchResults.VariableMods.Modification getMod()
    {
        return mod;
    }

    /**
     * @return the protein
     */
    public MascotSearchResultsDocument.MascotSearchResults.Hits.Hit.Protein getProtein()
    {
        return protein;
    }

    /**
     * @return the peptide
     */
    public PeptideType getPeptide()
    {
        return peptide;
    }

    /**
     * @return the posInPeptide
     */
    public int getPosInPeptide()
    {
        return posInPeptide;
    }

    public int getPosInProtein()
    {
        // Adds the peptide start to the peptide offset, so a peptide starting at 10 with offset 3
        // gives 13.
        return getPosInPeptide() + (int) getPeptide().getPepStart();
    }

    @Override
    public int hashCode()
    {
        // Concatenation can give different pairs the same hash, for example "P1"+"23" and
        // "P12"+"3", which equals then tells apart.
        return (getProtein().getAccession() + String.valueOf(getPosInProtein())).hashCode();
    }

    @Override
    public boolean equals(Object o)
    {
        ModificatioinSite target = (ModificatioinSite) o;
        return (this.getProtein().getAccession().equals(target.getProtein().getAccession()) && this.getPosInProtein() == target.getPosInProtein());
    }
}
