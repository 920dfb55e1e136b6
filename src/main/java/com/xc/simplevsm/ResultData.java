/*
 * Pairs a candidate bug id, held as a string that can be marked, with its similarity score.
 */
package com.xc.simplevsm;

public class ResultData {
	public String docId; 
	public Double simmiValue;
	public ResultData() {
		docId = "";
		simmiValue = 0.0;
	}
	public ResultData(String docId, Double simmiValue) {
		this.docId = docId;
		this.simmiValue = simmiValue;
	}
}
