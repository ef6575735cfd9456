/*
 * Finds peaks in each spectrum that sit one CO mass above another peak and treats the heavier peak
 * as a b-ion, then looks for the matching y-ion peak that each of these b masses predicts from the
 * computed precursor mass. main reads an MGF file and runs findAbPairs then findByPairs on each
 * spectrum, because the second search needs the first one's masses. It stores both results on the
 * spectrum and writes the list out. Both searches share the tolerance fields.
 */
package prinorix.peakL.compAnalys;

import prinorix.msr.common.MSRCommon.ToleranceUnit;
import prinorix.msr.mgffiles.MGFReader;
import prinorix.msr.mgffiles.MGFWriter;
import prinorix.msr.mgffiles.PepFrag;

import java.util.ArrayList;
import java.util.List;

public class ABPAirFinder
{
    /**
     * Read as parts per million of the peak mass when tolUnit is ppm, otherwise as an absolute
     * mass window.
     */
    private double tol = 5;
    private ToleranceUnit tolUnit = ToleranceUnit.ppm;

    
    public static void main(String[] args)
    {
        ABPAirFinder finder = new ABPAirFinder();
        
        String inFile = "C:\\Documents and Settings\\jdoe\\My Documents\\Data\\Sample\\ComponentAnalysis\\aug9\\HELAHILICfrac8[Node_03].mgf";
        MGFReader reader = new MGFReader(inFile);
        ArrayList<PepFrag> specs = reader.read();
        
        for(PepFrag p : specs)
        {
            List<Double> bI = finder.findAbPairs(p);
            p.setbIons(bI);
            // Stores the indexes into bI of the b masses that have a matching y peak, not the
            // masses themselves.
            p.setTrueB(finder.findByPairs(p, bI));
            p.addBIonsToTitle();
        }
        
        String outFile = "C:\\Documents and Settings\\jdoe\\My Documents\\Data\\Sample\\ComponentAnalysis\\aug9\\HELAHILICfrac8[Node_03]bIons2.mgf";
        MGFWriter writer = new MGFWriter(outFile);
        writer.writeList(specs);
        writer.close();
    }
    
    public List<Double> findAbPairs(PepFrag spec)
    {
        ArrayList<Double> out = new ArrayList<Double>();
        if(spec.getPeakList().size() > 1)
        {
            // The two-pointer walk relies on peaks being sorted by ascending mass.
            int i=1; // larger mass;
            int j=0; // smaller mass;
            
            double t = tol;
            if(tolUnit == ToleranceUnit.ppm)
            {
               // Turns ppm into an absolute window, e.g. 5 ppm at mass 1000.0 gives 0.005.
               t = spec.getPeak(i).mass * tol / 1000000.0;
            }
            
            while(true)
            {
                // a and b ions differ by the mass of CO
                double diff = spec.getPeak(i).mass - spec.getPeak(j).mass - 27.994915;
                
                // A match moves both pointers; a gap wider than CO brings the lower peak up; a
                // narrower gap moves the upper peak.
                if(Math.abs(diff) < t)
                {
                    out.add(spec.getPeak(i).mass);
                    i++; j++;
                }
                else if(diff > 0)
                {
                    j++;
                }
                else
                {
                    i++;
                }
                
                if(i >= spec.getPeakList().size()) break;
                
                if(tolUnit == ToleranceUnit.ppm)
                {
                   // Recomputed for each new upper peak, so the window grows with mass.
                   t = spec.getPeak(i).mass * tol / 1000000.0;
                }
            }
        }
        return out;
    }
    
    public List<Integer> findByPairs(PepFrag spec, List<Double> bMasses) 
    {
        ArrayList<Integer> out = new ArrayList<Integer>();
        double t = tol;
        int j;
        int i = 0;
        j = spec.getPeakList().size() - 1;
        // b masses rise while j walks down from the heaviest peak, because a larger b gives a
        // smaller expected y.
        while(i < bMasses.size() && j >= 0)
        {
            double yMass = spec.getPepmassCalc() - bMasses.get(i) + 2.0144;
            
            if(tolUnit == ToleranceUnit.ppm)
            {
               t = yMass * tol / 1000000.0;
            }
            
            while(true)
            { 
                if(Math.abs(spec.getPeak(j).mass - yMass) < t)
                {
                    out.add(i);
                    j--;
                    break;
                }
                else if(yMass < spec.getPeak(j).mass && j > 0)
                {
                    j--;
                }
                else break; 
            }
            i++;
        }
        return out;

    }

    /**
     * @return the tol
     */
    public double getTol() {
        return tol;
    }

    /**
     * @param tol the tol to set
     */
    public void setTol(double tol) {
        this.tol = tol;
    }

    /**
     * @return the tolUnit
     */
    public ToleranceUnit getTolUnit() {
        return tolUnit;
    }

    /**
     * @param tolUnit the tolUnit to set
     */
    public void setTolUnit(ToleranceUnit tolUnit) {
        this.tolUnit = tolUnit;
    }
    
    
}
