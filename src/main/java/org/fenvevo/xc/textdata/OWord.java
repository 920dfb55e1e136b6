/*
 * A token holding its original text and a stem that OStemmer.porterStem derives whenever the text
 * is set through the constructor or setOrigWord. Equality and hash code use only the stem, so
 * words with the same stem collapse to one key in maps and sets. toString shows the original text.
 */
package org.fenvevo.xc.textdata;

import org.fenvevo.xc.textprocessing.OStemmer;

public class OWord
{
	private String origWord = null;
	
	private String stemWord = null;

	public OWord() {
		this.origWord = "";
		this.stemWord = "";
	}
	
	public OWord(OWord word) {
		this.origWord = word.origWord;
		this.stemWord = word.stemWord;
	}
	
	public OWord(String origWord) {
		this.origWord = origWord;
		this.stemWord = OStemmer.porterStem(origWord);
	}

	public String getOrigWord() {
		return origWord;
	}

	public void setOrigWord(String origWord) {
		this.origWord = origWord;
		
		this.stemWord = OStemmer.porterStem(origWord);
	}

	public String getStemWord() {
		return stemWord;
	}

	/**
	 * Only the stem changes here, and that changes equality and hash, so don't call this on a word
	 * already stored in a hash-based collection.
	 */
	public void setStemWord(String stemWord) {
		this.stemWord = stemWord;
	}
	
	public boolean equals(Object o)
	{
		if (!(o instanceof OWord))
		{
			return false;
		}
		else
		{
			if (this.stemWord.equals(((OWord) o).stemWord))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
	}

	public int hashCode()
	{
		return this.stemWord.hashCode();
	}
	
	public String toString()
	{
		return this.origWord;
	}
}
