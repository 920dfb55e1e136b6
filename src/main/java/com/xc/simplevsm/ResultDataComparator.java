/*
 * Lets Collections.sort in SimpleVSM put the highest scores first by returning a positive value
 * when the first score is smaller.
 */
package com.xc.simplevsm;

import java.util.Comparator;

public class ResultDataComparator implements Comparator<ResultData> {

	// orders by descending similarity
	@Override
	public int compare(ResultData r1, ResultData r2) {
		if (r1.simmiValue < r2.simmiValue) {
			return 1;
		} else if (r1.simmiValue > r2.simmiValue) {
			return -1;
		} else {
			return 0;
		}

	}

}
