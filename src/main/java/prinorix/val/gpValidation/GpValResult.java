package prinorix.val.gpValidation;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/***
 * Golden pair validation result for a single mass.
 *
 */
public class GpValResult {

    public double mass;
    public double gpMassDiff;
    public double matchMassDiff;
    public String theoType;
    public String gpType;
    public int score;



    public GpValResult(){};

    /**Constructor**/
    public GpValResult(double ma){
        mass = ma;
    }  

    /**Sums the scores of all results in the list**/
   public static int summedScore(ArrayList<GpValResult> resList){
       // An empty list sums to 0. For example, scores 2, -1 and 3 give 4.
       int res=0;
       for (int i = 0; i < resList.size(); i++) {
            res = res+ resList.get(i).score;
        }
       return res;
   }

   /**
    * Returns {position in key insertion order, summed score}. On a tie the earlier peptide wins
    * because the comparison is strict. An empty map gives {0, Integer.MIN_VALUE}.
    */
   public static int[] bestGPFit(LinkedHashMap<String, ArrayList<GpValResult>> pepList){
        // int[] = peptide No, score
        int bestPep=0, bestScore=Integer.MIN_VALUE;
        String[] pepSeqs = pepList.keySet().toArray(new String[0]);
        for(int i=0; i< pepSeqs.length; i++){
            int pepScore = GpValResult.summedScore(pepList.get(pepSeqs[i]));
            if(pepScore > bestScore){
                bestScore = pepScore;
                bestPep = i;
            }
        }
        return new int[]{bestPep, bestScore};
    }

   /**
    * Works like bestGPFit but skips position assignedPep. If no other peptide exists, the result
    * is {0, Integer.MIN_VALUE}, and 0 may be the assigned position itself, so check the score.
    */
   public static int[] bestAltGPFit(LinkedHashMap<String, ArrayList<GpValResult>> pepList, int assignedPep){
        // int[] = peptide No, score
        int bestPep=0, bestScore=Integer.MIN_VALUE;
        String[] pepSeqs = pepList.keySet().toArray(new String[0]);
        for(int i=0; i< pepSeqs.length; i++){
            if(i==assignedPep){
                continue;
            }
            int pepScore = GpValResult.summedScore(pepList.get(pepSeqs[i]));
            if(pepScore > bestScore){
                bestScore = pepScore;
                bestPep = i;
            }
        }
        return new int[]{bestPep, bestScore};
    }

   /**
    * This is the list form of the method above. Positions here are list indices.
    */
   public static int[] bestAltGPFit(ArrayList<ArrayList<GpValResult>> pepList, int assignedPep){
        // int[] = peptide No, score
        int bestPep=0, bestScore=Integer.MIN_VALUE;
        for(int i=0; i< pepList.size(); i++){
            if(i==assignedPep){
                continue;
            }
            int pepScore = GpValResult.summedScore(pepList.get(i));
            if(pepScore > bestScore){
                bestScore = pepScore;
                bestPep = i;
            }
        }
        return new int[]{bestPep, bestScore};
    }

}
