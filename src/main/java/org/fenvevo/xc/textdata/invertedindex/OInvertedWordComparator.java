/*
 * Orders index words lexicographically by stem, ignoring spelling and frequency.
 */
package org.fenvevo.xc.textdata.invertedindex;

import java.util.Comparator;

public class OInvertedWordComparator implements Comparator<OInvertedWord>
{
	public int compare(OInvertedWord o1, OInvertedWord o2)
	{
		return o1.getStemWord().compareTo(o2.getStemWord());
	}
}
