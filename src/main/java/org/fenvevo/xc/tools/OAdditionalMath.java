/*
 * Small numeric helpers for logarithms and vector length.
 */
package org.fenvevo.xc.tools;

import java.util.List;

public class OAdditionalMath {
	/**
	 * Change of base: Log(8, 2) gives 3.
	 */
	public static Double Log(Double value, Double base) {
		return Math.log(value) / Math.log(base);
	}
	
	/**
	 * Euclidean length: [3, 4] gives 5; an empty list gives 0.
	 */
	public static Double Norm2(List<Double> values){
		Double finalValue = 0d;
		for (int i = 0; i < values.size(); i++) {
			finalValue += Math.pow(values.get(i),2);
		}
		finalValue = Math.sqrt(finalValue);
		return finalValue;
	}
		
}
