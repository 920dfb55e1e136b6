/*
 * Collects distinct words from a sentence, field or document by building up from sentences, and
 * intersects two documents' word sets. Uniqueness rests on OWord's equals and hashCode.
 */
package org.fenvevo.xc.tools;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.fenvevo.xc.textdata.ODocument;
import org.fenvevo.xc.textdata.OField;
import org.fenvevo.xc.textdata.OSentence;
import org.fenvevo.xc.textdata.OWord;

public class OInUniWords {
	public static Set<OWord> getUniqueWords(OSentence sent) {
		Set<OWord> wordSet = new HashSet<OWord>();
		for (Integer i = 0; i < sent.size(); i ++) {
			wordSet.add(sent.getWordList().get(i));
		}
		return wordSet;
	}

	public static Set<OWord> getUniqueWords(OField field) {
		Set<OWord> wordSet = new HashSet<OWord>();
		for (Integer i = 0; i < field.sentNum(); i++) {
			wordSet.addAll(getUniqueWords(field.getFieldSents().get(i)));
		}
		return wordSet;
	}

	public static Set<OWord> getUniqueWords(ODocument doc) {
		Set<OWord> wordSet = new HashSet<OWord>();
		Set<String> fieldKey = doc.getFields().keySet();
		Iterator<String> strIter = fieldKey.iterator();
		while(strIter.hasNext()) {
			wordSet.addAll(getUniqueWords(doc.getFields().get(strIter.next())));
		}
		return wordSet;
	}

	/**
	 * Keeps only words found in both documents, so the result is empty if either document has no
	 * words.
	 */
	public static Set<OWord> getIntersectionOfDoc(ODocument doc1, ODocument doc2){
		Set<OWord> wordSet = new HashSet<OWord>();
		wordSet.addAll(getUniqueWords(doc1));
		wordSet.retainAll(getUniqueWords(doc2));
		return wordSet;
	}

}
