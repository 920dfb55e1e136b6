/*
 * Orders words lexicographically by stem, consistent with OWord's stem equality.
 */
package org.fenvevo.xc.textdata;

import java.util.Comparator;

public class OWordComparator implements Comparator<OWord>
{

	public int compare(OWord o1, OWord o2)
	{
		return o1.getStemWord().compareTo(o2.getStemWord());
	}

}
