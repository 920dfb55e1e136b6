/*
 * Checks OtfidfRelated's three steps on bugs built from summary and description fields: term
 * frequency weighted per field, inverse document frequency from counts gathered one document at a
 * time, and the similarity of two tf maps weighted by idf.
 */
package org.fenvevo.xc.textdata.tfidf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.fenvevo.xc.textdata.OConfig;
import org.fenvevo.xc.textdata.ODocument;
import org.fenvevo.xc.textdata.OSentence;
import org.fenvevo.xc.textdata.OWord;
import org.junit.Test;

public class OtfidfRelatedTest {
	private static Map<String, Double> weights = new HashMap<String, Double>();
	static {
		weights.put("summary", 2.0);
		weights.put("description", 1.0);
	}
	
	// Built as DocRelated builds a bug: summary first, then description, each through the default field.
	private static ODocument bug(Integer id, String summary, String description) {
		ODocument doc = new ODocument(id);
		doc.addSentToDefaultField(new OSentence(summary));
		doc.changeFieldName(OConfig.DEFAULT_FIELD, "summary");
		if (description != null) {
			doc.addSentToDefaultField(new OSentence(description));
			doc.changeFieldName(OConfig.DEFAULT_FIELD, "description");
		}
		return doc;
	}
	
	@Test
	public void summaryWeighsTwiceDescription() {
		Map<OWord, Double> tf = OtfidfRelated.tfCalcBasicTF(bug(1, "crash editor", "crashes on save"), weights);
		// "crash" counts 2.0 from the summary plus 1.0 from "crashes" in the description, giving
		// 3.0; "editor" appears only in the summary, giving 2.0.
		assertEquals(3.0, tf.get(new OWord("crash")), 0.0);
		assertEquals(2.0, tf.get(new OWord("editor")), 0.0);
		assertEquals(1.0, tf.get(new OWord("save")), 0.0);
		// a bug without description has one field for two weights
		assertTrue(OtfidfRelated.tfCalcBasicTF(bug(2, "crash editor", null), weights).isEmpty());
	}
	
	@Test
	public void idfIsLogOfDocsOverDocFreqPlusOne() {
		// docDF gathers counts across calls; bug 1 has "crash" twice yet adds it only once, as the
		// crash idf of 1.0 below shows.
		Map<OWord, Double> docDF = new HashMap<OWord, Double>();
		OtfidfRelated.idfDocFreq(bug(1, "crash editor", "crash"), docDF);
		OtfidfRelated.idfDocFreq(bug(2, "crash", "save"), docDF);
		OtfidfRelated.idfDocFreq(bug(3, "crash", "menu"), docDF);
		Map<OWord, Double> idf = OtfidfRelated.idfCalcIDF(docDF, 3);
		// "crash" is in 3 of 3 bugs, so log10(3/3) + 1 = 1.0; "editor" is in 1 of 3, so log10(3/1)
		// + 1.
		assertEquals(1.0, idf.get(new OWord("crash")), 1e-12);
		assertEquals(Math.log10(3) + 1.0, idf.get(new OWord("editor")), 1e-12);
	}
	
	@Test
	public void similarityRanksCloserDocumentHigher() {
		ODocument[] docs = { bug(1, "editor crash", "save file"), bug(2, "menu font", "color"),
				bug(3, "editor slow", "scroll") };
		Map<OWord, Double> docDF = new HashMap<OWord, Double>();
		for (ODocument doc : docs) {
			OtfidfRelated.idfDocFreq(doc, docDF);
		}
		Map<OWord, Double> idf = OtfidfRelated.idfCalcIDF(docDF, docs.length);
		Map<OWord, Double> query = OtfidfRelated.tfCalcBasicTF(bug(4, "editor crashes", "on save"), weights);
		double closer = OtfidfRelated.simmilarityTFIDF(query, OtfidfRelated.tfCalcBasicTF(docs[0], weights), idf);
		double farther = OtfidfRelated.simmilarityTFIDF(query, OtfidfRelated.tfCalcBasicTF(docs[2], weights), idf);
		// Bug 2 shares no stem with the query and scores exactly 0; bug 1 shares editor, crash and
		// save, while bug 3 shares only editor, so both score above 0 and bug 1 scores higher.
		assertEquals(0.0, OtfidfRelated.simmilarityTFIDF(query, OtfidfRelated.tfCalcBasicTF(docs[1], weights), idf), 0.0);
		assertTrue(closer > farther);
		assertTrue(farther > 0.0);
	}
}
