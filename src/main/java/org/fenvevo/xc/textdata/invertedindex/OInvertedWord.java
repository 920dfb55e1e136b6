/*
 * A word that also carries the number of documents containing it, used as the inverted-index key.
 * Equality and hashing are inherited from OWord, so wordDocFreq never affects lookups, and
 * toString appends it after a slash.
 */
package org.fenvevo.xc.textdata.invertedindex;

import org.fenvevo.xc.textdata.OWord;

public class OInvertedWord extends OWord
{
	private Integer wordDocFreq = null;
	
	public OInvertedWord ()
	{
		super();
		
		this.wordDocFreq = 0;
	}
	
	public OInvertedWord (OWord word, Integer wordFreq)
	{
		super(word);
		
		this.wordDocFreq = wordFreq;
	}
	
	public OInvertedWord (String origWord)
	{
		super(origWord);
		
		this.wordDocFreq = 0;
	}
	
	public Integer getWordDocFreq()
	{
		return wordDocFreq;
	}

	public void setWordDocFreq(Integer wordDocFreq)
	{
		this.wordDocFreq = wordDocFreq;
	}

	public String toString()
	{
		return this.getOrigWord() + "/" + this.wordDocFreq;
	}
}
