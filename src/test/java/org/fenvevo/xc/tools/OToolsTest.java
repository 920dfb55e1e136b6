/*
 * Checks the stem intersection of two documents computed by OInUniWords and the matcher returned
 * by ORegexTool.
 */
package org.fenvevo.xc.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;

import org.fenvevo.xc.textdata.ODocument;
import org.fenvevo.xc.textdata.OSentence;
import org.fenvevo.xc.textdata.OWord;
import org.junit.Test;

public class OToolsTest {
	
	@Test
	public void intersectionCountsOneStemOnce() {
		ODocument doc1 = new ODocument(1);
		doc1.addSentToDefaultField(new OSentence("run running crash"));
		ODocument doc2 = new ODocument(2);
		doc2.addSentToDefaultField(new OSentence("runs editor crashed"));
		Set<OWord> expected = new HashSet<OWord>();
		expected.add(new OWord("run"));
		expected.add(new OWord("crash"));
		// "run", "running" and "runs" share one stem, as do "crash" and "crashed", so each shared
		// stem appears once; "editor" is only in doc2.
		assertEquals(expected, OInUniWords.getIntersectionOfDoc(doc1, doc2));
	}
	
	@Test
	public void regexFindsMatch() {
		Matcher m = ORegexTool.getMatcherRst("bug 200001 is a dup", "\\d+");
		// group() needs a successful find() before it can return the match.
		assertTrue(m.find());
		assertEquals("200001", m.group());
	}
}
