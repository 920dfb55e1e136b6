/*
 * Splits sentence text into tokens, as plain strings or as new OWord objects. Each character of
 * the tokenizer string counts as a delimiter, and runs of delimiters give no empty tokens. The
 * one-argument forms split on a single space only.
 */
package org.fenvevo.xc.textprocessing;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.fenvevo.xc.textdata.OSentence;
import org.fenvevo.xc.textdata.OWord;

public class OTokenization {
	
	public static List<String> tokenization(String sent, String tokenizer) {
		List<String> strList = new ArrayList<String>();
		StringTokenizer sTokens = new StringTokenizer(sent, tokenizer);
		while(sTokens.hasMoreTokens()) {
			String temp = sTokens.nextToken();
			strList.add(temp);
		}
		
		return strList;
	}
	
	public static List<String> tokenization(String sent){
		return tokenization(sent, " ");
	}
	
	public static List<OWord> tokenization(OSentence sent, String tokenizer) {
		List<OWord> wordList = new ArrayList<OWord>();
		// Reads the sentence's original text, not any existing word list.
		StringTokenizer sTokens = new StringTokenizer(sent.getOrigSent(), tokenizer);
		while(sTokens.hasMoreTokens()) {
			String temp = sTokens.nextToken();
			wordList.add(new OWord(temp));
		}
		
		return wordList;
	}
	
	public static List<OWord> tokenization(OSentence sent){
		return tokenization(sent," ");
	}
	
	
	
}
