/*
 * Builds an in-memory inverted index that maps each word, matched by stem, to the set of IDs of
 * the documents containing it, ordered by ID. addDocNoPosition is called once per document and
 * records no positions. For every word it handles, the key's wordDocFreq is set to the size of
 * that word's posting set. getOiWord exposes the live map, and allIndexClear empties it.
 */
package org.fenvevo.xc.textdata.invertedindex;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.fenvevo.xc.textdata.ODocument;
import org.fenvevo.xc.textdata.OWord;
import org.fenvevo.xc.tools.OInUniWords;

public class OBasicInvertedIndex
{
	private Map<OInvertedWord, Set<OInvertedContent>> allIndex = new HashMap<OInvertedWord, Set<OInvertedContent>>();
	
	public OBasicInvertedIndex()
	{
		
	}

	public Map<OInvertedWord, Set<OInvertedContent>> getOiWord() {
		return allIndex;
	}
	
	public void allIndexClear()
	{
		this.allIndex.clear();
	}
	
	public void addDocNoPosition(ODocument oDoc)
	{
		Set<OWord> wordSet = OInUniWords.getUniqueWords(oDoc);
		Iterator<OWord> wordIter = wordSet.iterator();
		
		Integer docID = oDoc.getDocId();
		
		while (wordIter.hasNext())
		{
			// A fresh key with frequency 0 still finds a stored key with the same stem, because
			// OWord equality ignores the frequency.
			OInvertedWord oiWord = new OInvertedWord(wordIter.next(), 0);
			
			OInvertedContent oiContent = new OInvertedContent(docID);
			
			Set<OInvertedContent> oicSet = allIndex.get(oiWord);
			if (oicSet == null)
			{
				// OInvertedContent is not Comparable, so the set is ordered by docID
				oicSet = new TreeSet<OInvertedContent>(new OInvertedContentComparator());
				
				oicSet.add(oiContent);
				oiWord.setWordDocFreq(oicSet.size());
				
				allIndex.put(oiWord, oicSet);
			}
			else
			{
				// The TreeSet tests membership by docID, so indexing the same document twice
				// changes nothing. For example, a stored set {1, 5} plus document 3 becomes {1, 3,
				// 5}, under a new key with frequency 3.
				if (!oicSet.contains(oiContent))
				{
					oicSet.add(oiContent);
					
					oiWord.setWordDocFreq(oicSet.size());
					
					// put keeps the equal key already stored, so that one goes first
					allIndex.remove(oiWord);
					allIndex.put(oiWord, oicSet);
				}
				else
				{
					continue;
				}
			}
		}
	}
}
