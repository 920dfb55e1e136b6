/*
 * Checks OStopWordRemoval against the stopwords.txt test resource, for a plain string, for a
 * sentence inside a document, and for a list path that does not exist.
 */
package org.fenvevo.xc.textprocessing;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.fenvevo.xc.textdata.OConfig;
import org.fenvevo.xc.textdata.ODocument;
import org.fenvevo.xc.textdata.OSentence;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class OStopWordRemovalTest {
	private String listPath;
	
	@Before
	public void setUp() throws Exception {
		// The stop-word set is static, so it is cleared around each test; otherwise a list loaded
		// earlier could answer in place of listPath.
		OStopWordRemoval.clearStopWordSet();
		listPath = new File(getClass().getResource("/stopwords.txt").toURI()).getPath();
	}
	
	@After
	public void tearDown() {
		OStopWordRemoval.clearStopWordSet();
	}
	
	@Test
	public void removesStopWordsFromSentence() {
		// Each kept word comes back followed by a space.
		assertEquals("editor slow ", OStopWordRemoval.removeStopWord(listPath, "the editor is slow"));
	}
	
	@Test
	public void documentMatchesStopWordsByStem() {
		ODocument doc = new ODocument(1);
		doc.addSentToDefaultField(new OSentence("the editor used memory"));
		assertEquals(true, OStopWordRemoval.removeStopWord(listPath, doc));
		assertEquals("editor memory ", doc.getFields().get(OConfig.DEFAULT_FIELD).getFieldSents().get(0).toString());
	}
	
	@Test
	public void missingListGivesEmptyString() {
		// A list that cannot be read yields an empty string rather than the input.
		assertEquals("", OStopWordRemoval.removeStopWord(listPath + ".missing", "the editor"));
	}
}
