package org.fenvevo.xc.textprocessing;

import opennlp.tools.stemmer.PorterStemmer;

public class OStemmer {
	
	/**
	 * Porter stem of the word as the stemmer gives it, e.g. "running" gives "run". The stemmer
	 * keeps state, so each call takes its own.
	 */
	public static String porterStem(String word) {
		return new PorterStemmer().stem(word);
	}
}
