/*
 * Checks that OBasicInvertedIndex posts each document once under each stem it contains, and that
 * each key's document frequency equals the size of its posting set.
 */
package org.fenvevo.xc.textdata.invertedindex;

import static org.junit.Assert.assertEquals;

import java.util.Map;
import java.util.Set;

import org.fenvevo.xc.textdata.ODocument;
import org.fenvevo.xc.textdata.OSentence;
import org.junit.Test;

public class OBasicInvertedIndexTest {
	
	private static ODocument doc(Integer id, String text) {
		ODocument doc = new ODocument(id);
		doc.addSentToDefaultField(new OSentence(text));
		return doc;
	}
	
	@Test
	public void keyCountsDocumentsPostedUnderIt() {
		OBasicInvertedIndex index = new OBasicInvertedIndex();
		// "running" appears twice here but gives this document only one posting.
		index.addDocNoPosition(doc(1, "running editor running"));
		index.addDocNoPosition(doc(2, "runs slowly"));
		index.addDocNoPosition(doc(3, "run editor"));
		// Adding document 2 a second time must not add another posting.
		index.addDocNoPosition(doc(2, "runs slowly"));
		Map<OInvertedWord, Set<OInvertedContent>> words = index.getOiWord();
		assertEquals(3, words.size());
		for (Map.Entry<OInvertedWord, Set<OInvertedContent>> entry : words.entrySet()) {
			String stem = entry.getKey().getStemWord();
			// "running", "runs" and "run" share the stem "run", which leaves three keys; postings
			// print as the id followed by a colon, and the key from "slowly" is posted only in
			// document 2.
			String expected = stem.equals("run") ? "[1:, 2:, 3:]" : stem.equals("editor") ? "[1:, 3:]" : "[2:]";
			assertEquals(stem, expected, entry.getValue().toString());
			assertEquals(stem, (Integer) entry.getValue().size(), entry.getKey().getWordDocFreq());
		}
	}
}
