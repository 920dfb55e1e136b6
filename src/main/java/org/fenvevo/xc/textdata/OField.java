/*
 * An ordered list of sentences forming one named part of a document. sentNum counts sentences,
 * while size sums their word counts; for example, sentences of 4 and 6 words give size 10. The
 * copy constructor and the list constructor share the given list rather than copying it.
 */
package org.fenvevo.xc.textdata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OField
{
	private List<OSentence> fieldSents = null;
	
	public OField() {
		this.fieldSents = new ArrayList<OSentence>();
	}
	
	public OField(OField field) {
		this.fieldSents = field.fieldSents;
	}
	
	public OField (List<OSentence> fieldSents) {
		this.fieldSents = fieldSents;
	}

	public void setFieldSents(ArrayList<OSentence> fieldSents) {
		this.fieldSents = fieldSents;
	}

	public List<OSentence> getFieldSents() {
		return this.fieldSents;
	}
	
	public boolean addSentence(OSentence sent)
	{
		// Null is rejected with FAILED, so this method never puts null into the list that size
		// walks.
		if (sent != null)
		{
			this.fieldSents.add(sent);
			
			return OConfig.SUCCESS;
		}
		else
		{
			return OConfig.FAILED;
		}
	}
	
	public Integer sentNum()
	{
		return this.fieldSents.size();
	}
	
	public Integer size()
	{
		Integer tmpInt = 0;
		
		for (int i = 0; i < this.fieldSents.size(); i++)
		{
			tmpInt += this.fieldSents.get(i).size();
		}
		
		return tmpInt;
	}
	
	public String toString()
	{
		String tmpStr = "";
		
		Iterator<OSentence> fieldIter = this.fieldSents.iterator();
		
		while (fieldIter.hasNext())
		{
			tmpStr += fieldIter.next() + " ";
		}
		
		return tmpStr;
	}
}
