/*
 * Runs the duplicate-detection experiment over one year's bugs in id order, turning each into a
 * summary/description document, removing stop words and storing its weighted term frequencies. For
 * each bug that is a known duplicate, IDF comes from the document frequencies of the bugs before
 * it, and every earlier bug is scored by TF-IDF similarity. The top 30, with right answers marked
 * "+", are appended to myanswer.txt. Document frequencies are updated only after a bug is
 * processed, so a query never counts itself.
 */
package com.xc.simplevsm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.fenvevo.xc.textdata.ODocument;
import org.fenvevo.xc.textdata.OWord;
import org.fenvevo.xc.textdata.tfidf.OtfidfRelated;
import org.fenvevo.xc.textprocessing.OStopWordRemoval;
import org.fenvevo.xc.tools.OFileTool;

public class SimpleVSM {
	public static void main(String[] args) {
		HashMap<Integer, HashMap<OWord, Double>> docTF=new HashMap<Integer, HashMap<OWord, Double>>();
		Map<OWord, Double> docDF = new HashMap<OWord, Double>();
		Map<OWord, Double> docIDF = new HashMap<OWord, Double>();				
		Map<String, Double> weights = new HashMap<String, Double>();
		// The weights are keyed by the field names DocRelated assigns, giving summary 2.0 against
		// 1.0 for description.
		weights.put("summary", 2.0);
		weights.put("description", 1.0);
		String stopWordPath = Config.stopWordPath;
		String rightAnswerPath = Config.rightAnswerPath;
		RightAnswer ra = new RightAnswer();
		ra.loadRightAnswer(rightAnswerPath);
		Set<Integer> dupId = ra.allSetForCalc();
		List<Integer> allId = ra.allIdInRange();
		List<ResultData> topList = new ArrayList<ResultData>();
		Integer curId;
		Integer calcId;
		int dupnum = 0;
		CHECK: for (int i = 0; i < allId.size(); i++) {
			/*
			 * get docs in order for accumulated tf calculation
			 */
			curId = allId.get(i);
			ODocument curDoc = DocRelated.creatDocFromId(curId);
			// stop word removal
			OStopWordRemoval.removeStopWord(stopWordPath, curDoc);
			// calc all tf for storage
			Map<OWord, Double> curDocTF = OtfidfRelated.tfCalcBasicTF(curDoc, weights);
			docTF.put(curId, (HashMap<OWord, Double>) curDocTF);
			if(!dupId.contains(curId)) {
				// update acc df
				OtfidfRelated.idfDocFreq(curDoc, docDF);
				continue CHECK;
			}
			
			/*
			 * have docIDF and all docs's tf; then get simmilarity
			 */
			docIDF.clear();
			// i is passed as the number of documents counted so far, since docDF holds bugs 0 to
			// i-1 only.
			docIDF = OtfidfRelated.idfCalcIDF(docDF, i);
			dupnum++;
			for (int j = 0; j < i; j++) {
				calcId = allId.get(j);
				System.out.println(calcId+"-"+curId);
				Double simmi = OtfidfRelated.simmilarityTFIDF(docTF.get(curId), docTF.get(calcId), docIDF);
				topList.add(new ResultData(calcId.toString(), simmi));				
			}
			// sort by similarity, top 30 are written out
			ResultDataComparator rdComparator = new ResultDataComparator();
			Collections.sort(topList, rdComparator);
			// mark right answers with "+"
			Set<Integer> answer = ra.getRelated(curId);
			for (int k = 0; k < topList.size(); k++) {
				// docId is still a plain number here because topList is cleared after each query,
				// so Integer.valueOf never meets a "+".
				if (answer.contains(Integer.valueOf(topList.get(k).docId))) {
					topList.get(k).docId += "+";
				}
			}
			String tmpStr = "now is calculating" + dupnum + ": " + curId + "\n";
			for (int s = 0; s < topList.size() && s < 30; s++) {
				tmpStr += (s + 1) + " : " + topList.get(s).docId + ":"
						+ topList.get(s).simmiValue + "\n";
			}
			OFileTool.writeToFile("myanswer.txt", tmpStr, true, "+++++++++++++++++++++++++++++++\n",
					"-------------------------------\n\n");
			// part2 clean inner storage
			answer.clear();
			topList.clear();
			// update acc df
			OtfidfRelated.idfDocFreq(curDoc, docDF);
		}
	}
}
