/*
 * Orders posting entries by ascending document ID, with equal IDs comparing as 0. Both IDs must be
 * non-null, because the comparisons unbox them.
 */
package org.fenvevo.xc.textdata.invertedindex;

import java.util.Comparator;

public class OInvertedContentComparator implements Comparator<OInvertedContent>
{
	public int compare(OInvertedContent o1, OInvertedContent o2)
	{
		if (o1.getDocID() > o2.getDocID())
		{
			return 1;
		}
		else if (o1.getDocID() < o2.getDocID())
		{
			return -1;
		}
		else
		{
			return 0;
		}
	}
}
