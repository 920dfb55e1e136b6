/*
 * A posting entry holding one document ID. OInvertedContentComparator orders and deduplicates
 * these entries by docID inside the index's TreeSets, and toString prints the ID followed by a
 * colon.
 */
package org.fenvevo.xc.textdata.invertedindex;

public class OInvertedContent
{
	private Integer docID = null;
	
	public OInvertedContent ()
	{
		this.docID = null;
	}
	
	public OInvertedContent (OInvertedContent oInvertCont)
	{
		this.docID = oInvertCont.docID;
	}
	
	public OInvertedContent (Integer docID)
	{
		this.docID = docID;
	}
	
	public void setDocID(Integer docID)
	{
		this.docID = docID;
	}

	public Integer getDocID() {
		return docID;
	}
	
	public String toString()
	{
		String tmpStr = "";
		
		tmpStr += this.docID + ":";
		
		return tmpStr;
	}
}
