/*
 * A document with an optional integer ID and named fields of sentences. Fields are added with
 * createField, or the DEFAULT field is created on demand by addSentToDefaultField, and
 * changeFieldName moves a field to a new key. size totals the words across all fields, while
 * fieldNum counts the fields. The copy constructor shares the source's field map, so a change made
 * through either document shows in both.
 */
package org.fenvevo.xc.textdata;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ODocument
{
	private Integer docId;
	
	private Map<String, OField> fields = null;

	public ODocument() {
		docId = null;
		
		fields = new HashMap<String, OField>();
	}

	public ODocument(ODocument doc) {
		this.docId = doc.docId;
		
		this.fields = doc.fields;
	}
	
	public ODocument(Integer docId) {
		this.docId = docId;
		
		this.fields = new HashMap<String, OField>();
	}

	public void setDocId(Integer docId) {
		this.docId = docId;
	}

	public Integer getDocId() {
		return docId;
	}

	public void setFields(Map<String, OField> fields) {
		this.fields = fields;
	}

	public Map<String, OField> getFields() {
		return this.fields;
	}
	
	
	public Boolean createField(String fieldName, OField field)
	{
		if (field != null)
		{
			// An existing name is never overwritten: the call prints a message and returns FAILED,
			// leaving the stored field in place.
			if (this.fields.containsKey(fieldName))
			{
				System.out.println("域已存在");
				return OConfig.FAILED;
			}
			else
			{
				this.fields.put(fieldName, field);
				return OConfig.SUCCESS;
			}
		}
		else
		{
			return OConfig.FAILED;
		}
	}
	
	public Boolean changeFieldName(String oldFieldName, String newFieldName)
	{
		if (!this.fields.containsKey(oldFieldName))
		{
			System.out.println("域不存在");
			return OConfig.FAILED;
		}
		else
		{
			OField tmpField = this.fields.get(oldFieldName);
			
			// If newFieldName already names a field, put replaces it and that field is lost;
			// renaming a field to its own name leaves the map unchanged.
			this.fields.remove(oldFieldName);
			this.fields.put(newFieldName, tmpField);
			
			return OConfig.SUCCESS;
		}
	}
	
	public void addSentToDefaultField(OSentence sent)
	{
		// The first sentence creates the DEFAULT field and later sentences append to it, so
		// callers need not create it first.
		if ((fields.get(OConfig.DEFAULT_FIELD)) != null)
		{
			fields.get(OConfig.DEFAULT_FIELD).addSentence(sent);
		}
		else
		{
			OField of = new OField();
			of.addSentence(sent);
			fields.put(OConfig.DEFAULT_FIELD, of);
		}
	}
	
	public Integer size()
	{
		Integer tmpInt = 0;
		
		for (OField field : this.fields.values())
		{
			tmpInt += field.size();
		}
		
		return tmpInt;
	}
	
	public Integer fieldNum()
	{
		return this.fields.size();
	}
	
	public String toString()
	{
		String tmpStr = "";
		
		tmpStr += "DocID： " + this.docId + "\n";
		
		// Fields print in HashMap iteration order, which is not their insertion order.
		Set<String> fieldKeySet = this.fields.keySet();
		Iterator<String> fieldIter = fieldKeySet.iterator();
		
		while (fieldIter.hasNext())
		{
			String fieldName = fieldIter.next();
			tmpStr += fieldName + "： " + this.fields.get(fieldName) + "\n";
		}
		
		return tmpStr;
	}
}
