/*
 * Result flags for create and add methods, and the default field's name.
 */
package org.fenvevo.xc.textdata;

public class OConfig
{
	public final static Boolean SUCCESS = true;
	
	public final static Boolean FAILED = false;
	
	
	public final static String DEFAULT_FIELD = "DEFAULT";
}
