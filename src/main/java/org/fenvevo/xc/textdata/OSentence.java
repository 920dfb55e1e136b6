/*
 * A sentence holding its raw text and its list of words. The String constructor assigns origSent
 * before passing this to OTokenization.tokenization, and the list that call returns becomes
 * wordList. size counts those words, and toString joins them, each followed by a space.
 */
package org.fenvevo.xc.textdata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.fenvevo.xc.textprocessing.OTokenization;

public class OSentence
{
	private String origSent = null;
	
	private List<OWord> wordList = null;

	public OSentence() {
		this.origSent = "";
		
		this.wordList = new ArrayList<OWord>();
	}
	
	public OSentence(OSentence sent) {
		this.origSent = sent.origSent;
		
		// The copy shares the source's word list, so adding a word through either sentence changes
		// both.
		this.wordList = sent.wordList;
	}

	public OSentence(String origSent) {
		this.origSent = origSent;
		
		this.wordList = OTokenization.tokenization(this);
	}

	public String getOrigSent() {
		return origSent;
	}

	public void setOrigSent(String origSent) {
		this.origSent = origSent;
		
		OTokenization.tokenization(this);
	}

	public List<OWord> getWordList() {
		return wordList;
	}

	public void setWordList(List<OWord> wordList) {
		this.wordList = wordList;
	}
	
	public Integer size()
	{
		return this.wordList.size();
	}
	
	public String toString()
	{
		String tmpStr = "";
		
		Iterator<OWord> wordIter = this.wordList.iterator();
		
		while (wordIter.hasNext())
		{
			tmpStr += wordIter.next() + " ";
		}
		
		return tmpStr;
	}
	
}
