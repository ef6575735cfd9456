/*
 * Contract for peak-list readers: read parses the current file, and the resulting spectrum list
 * can be fetched or replaced.
 */
package prinorix.msr.mgffiles;

import java.util.ArrayList;
import java.util.List;

public interface PeakListReader {

    public ArrayList<PepFrag> read();

    public String getFilename();

    public void setFilename(String filename);
    
    public ArrayList<PepFrag> getPepList();
    
    public void setPepList(List<PepFrag> pepList);

}
