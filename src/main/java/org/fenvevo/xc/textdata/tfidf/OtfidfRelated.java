/*
 * Computes TF-IDF weights and a similarity score between two documents. Callers run idfDocFreq
 * once per document to accumulate document frequencies into a map they own, and then idfCalcIDF
 * turns those counts into IDF values for a given total document count. tfCalcBasicTF builds one
 * document's term frequencies by adding each field's word counts times that field's weight.
 * simmilarityTFIDF combines two such TF maps with the IDF map. Every map is keyed by OWord, so
 * words are matched by stem.
 */
package org.fenvevo.xc.textdata.tfidf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.fenvevo.xc.textdata.ODocument;
import org.fenvevo.xc.textdata.OField;
import org.fenvevo.xc.textdata.OSentence;
import org.fenvevo.xc.textdata.OWord;
import org.fenvevo.xc.tools.OAdditionalMath;
import org.fenvevo.xc.tools.OInUniWords;

public class OtfidfRelated
{	
	/** (1)idfRelated */
	
	public static void idfDocFreq(ODocument oDoc, Map<OWord, Double> docDF)
	{
		// Because this is a set, each word counts once per call however often it appears, so after
		// one call per document each value is the number of documents containing that word.
		Set<OWord> wordSet = OInUniWords.getUniqueWords(oDoc);
		Iterator<OWord> wordIter = wordSet.iterator();
		
		while (wordIter.hasNext())
		{
			OWord oWord = wordIter.next();
			
			Double num = docDF.get(oWord);
			if (num == null)
			{
				docDF.put(oWord, 1.0);
			}
			else 
			{
				docDF.put(oWord, num + 1);
			}
		}
	}
	
	public static Map<OWord, Double> idfCalcIDF(Map<OWord, Double> docDF, Integer docNum)
	{
		Map<OWord, Double> docIDF = new HashMap<OWord, Double>();
		
		Set<OWord> wordSet = docDF.keySet();
		Iterator<OWord> wordIter = wordSet.iterator();
		
		while (wordIter.hasNext())
		{
			OWord oWord = wordIter.next();
			
			Double num = docDF.get(oWord);
			// For example, docNum 100 and a frequency of 4.0 pass a ratio of 25.0 to Log with
			// 10.0, and 1.0 is then added to the result.
			num = OAdditionalMath.Log(((double)docNum / num), 10.0) + 1.0;
			docIDF.put(oWord, num);
		}
		
		return docIDF;
	}
	
	/** (2)tfRelated */
	
	public static Map<OWord, Double> tfCalcBasicTF(ODocument doc, Map<String, Double> weights)
	{
		Map<OWord, Double> docTF = new HashMap<OWord, Double>();
		Map<OWord, Double> fieldTF = new HashMap<OWord, Double>();
		
		// weights needs exactly one entry per field, and the check compares only counts: a count
		// mismatch returns an empty map, while the names must also match because weights.get is
		// unboxed in the multiplication below.
		if (doc.getFields().size() != weights.size())
		{
			System.out.println("权值有误");
			return docTF;
		}
		else
		{
			Set<String> fieldSet = doc.getFields().keySet();
			Iterator<String> fieldIter = fieldSet.iterator();
			
			while (fieldIter.hasNext())
			{
				String fieldName = fieldIter.next();
				
				// One map is reused for every field, so it is cleared here to stop the previous
				// field's counts from leaking into this one.
				fieldTF.clear();
				
				OField field = doc.getFields().get(fieldName);
				tfFieldFreq(field, fieldTF);
				
				Set<OWord> wordSet = fieldTF.keySet();
				Iterator<OWord> wordIter = wordSet.iterator();
				while (wordIter.hasNext())
				{
					OWord oWord = wordIter.next();
					
					// For example, a word seen 3 times in a field weighted 2.0 and once in a field
					// weighted 1.0 ends at 3×2.0 + 1×1.0 = 7.0.
					Double wValue = fieldTF.get(oWord) * weights.get(fieldName);
					
					Double num = docTF.get(oWord);
					if (num == null)
					{
						docTF.put(oWord, wValue);
					}
					else
					{
						wValue += num;
						
						docTF.put(oWord, wValue);
					}
				}
			}
			
			fieldTF.clear();
			
			return docTF;
		}
	}
		
	// 域频
	private static void tfFieldFreq(OField field, Map<OWord, Double> oneTF)
	{
		// Counts accumulate into oneTF without clearing, so the caller must pass an empty map for
		// per-field counts.
		for (int j = 0; j < field.sentNum(); j++)
		{
			OSentence sent = field.getFieldSents().get(j);
			tfWordFreq(sent, oneTF);
		}
	}
	
	// 词频
	private static void tfWordFreq(OSentence sent, Map<OWord, Double> oneTF)
	{
		// Each occurrence adds 1.0, and words sharing a stem add to the same entry.
		for (int i = 0; i < sent.getWordList().size(); i++)
		{
			OWord w = sent.getWordList().get(i);
			
			Double num = oneTF.get(w);
			if (num == null)
			{
				oneTF.put(w, 1.0);
			}
			else
			{
				oneTF.put(w, num + 1);
			}
		}
	}
	
	
	/** (3)simmilarityRelated */
	
	public static Double simmilarityTFIDF(Map<OWord, Double> tf1, Map<OWord, Double> tf2, Map<OWord, Double> docIDF)
	{
		Double simmiValue = 0.0;
		
		// The shared words are found by stem equality, and if there are none the result is 0.0
		// without computing any norms.
		Set<OWord> interset = new HashSet<OWord>();
		interset.addAll(tf1.keySet());
		interset.retainAll(tf2.keySet());
		
		if (interset.size() < 1)
		{
			return 0.0;
		}
		else
		{
			Iterator<OWord> wordIter = interset.iterator();
			Double numerator = 0.0; // 分子
			Double denominator = 0.0; // 分母
			
			while (wordIter.hasNext())
			{
				OWord interWord = wordIter.next();
				
				// Every shared word needs an IDF entry; if one is missing, the method prints a
				// message and returns 0.0.
				if (docIDF.get(interWord) == null || docIDF.get(interWord) == null)
				{
					System.out.println("IDF列表错误");
					return 0.0;
				}
				else
				{
					// Each term is tf1·tf2·idf²; for example, TFs of 2 and 3 with IDF 1.5 add 3.0
					// × 4.5 = 13.5.
					numerator += (tf1.get(interWord)*docIDF.get(interWord)) * (tf2.get(interWord)*docIDF.get(interWord));
				}
			}
			
			// The denominator uses every word of each TF map, not only the shared words, with
			// words that lack an IDF left out by calctfidfList.
			List<Double> tfidfList = calctfidfList(tf1, docIDF);
			denominator = OAdditionalMath.Norm2(tfidfList);
			
			tfidfList.clear();
			tfidfList = calctfidfList(tf2, docIDF);
			denominator = denominator * OAdditionalMath.Norm2(tfidfList);
			
			tfidfList.clear();
			
			simmiValue = numerator / denominator;
		}
		
		return simmiValue;
	}
	
	/**
	 * Collects tf × idf for each word that has an IDF, in map iteration order, keeping only the
	 * values.
	 */
	private static List<Double> calctfidfList(Map<OWord, Double> tf, Map<OWord, Double> docIDF)
	{
		List<Double> tfidfList = new ArrayList<Double>();
		
		Set<OWord> allWords = tf.keySet();
		
		Iterator<OWord> wordIter = allWords.iterator();
		
		while (wordIter.hasNext())
		{
			OWord w = wordIter.next();
			
			if (docIDF.get(w) != null)
			{
				tfidfList.add(tf.get(w)*docIDF.get(w));
			}
		}
		
		return tfidfList;
	}
}
