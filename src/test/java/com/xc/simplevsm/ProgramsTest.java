/*
 * Runs RightAnswer and SimpleVSM end to end and checks their output files: the duplicate groups
 * written to Config.rightAnswerPath, and, for each duplicate in myanswer.txt, the earlier bugs it
 * is ranked against, where right answers carry a "+" and must score above the unmarked ones.
 */
package com.xc.simplevsm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.fenvevo.xc.textprocessing.OStopWordRemoval;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs both programs on the sample data set in stubs/, as surefire's settings in pom.xml point them.
 */
public class ProgramsTest {
	
	@BeforeClass
	public static void writeRightAnswer() {
		// Deleted first so that a file left by an earlier run cannot be read in place of this
		// run's output.
		new File(Config.rightAnswerPath).delete();
		RightAnswer.main(new String[0]);
	}
	
	private static String read(String path) throws IOException {
		return new String(Files.readAllBytes(new File(path).toPath()), "UTF-8");
	}
	
	@Test
	public void rightAnswerFoldsAndPassesOnGroups() throws IOException {
		// 200005 duplicates 200003, which duplicates 200001; 2007 master 200000 passes to 200004;
		// 2007 master 200002 with one duplicate is dropped
		assertEquals("200001 : 200003 200005 \n200004 : 200007 \n", read(Config.rightAnswerPath));
	}
	
	@Test
	public void rankingMarksRightAnswersAboveOthers() throws IOException {
		new File("myanswer.txt").delete();
		// The stop-word set is static, so it is cleared before and after the run to keep words
		// loaded by other tests out of SimpleVSM and out of later tests.
		OStopWordRemoval.clearStopWordSet();
		SimpleVSM.main(new String[0]);
		OStopWordRemoval.clearStopWordSet();
		// each duplicate's header, then the earlier 2008 bugs as ranked
		String[] expected = { "now is calculating1: 200003 200001+",
				"now is calculating2: 200005 200001+ 200003+ 200004",
				"now is calculating3: 200007 200004+ 200001 200003 200005 200006" };
		String[] blocks = read("myanswer.txt").split("-------------------------------\n\n");
		assertEquals(expected.length, blocks.length);
		for (int b = 0; b < blocks.length; b++) {
			String[] lines = blocks[b].split("\n");
			String ranking = lines[1];
			double lowestMarked = Double.MAX_VALUE;
			for (int l = 2; l < lines.length; l++) {
				String[] parts = lines[l].split(":");
				ranking += " " + parts[1].trim();
				double simmi = Double.parseDouble(parts[2]);
				// lowestMarked holds the lowest marked score seen so far, so each unmarked bug
				// must score below every marked bug listed before it; in block 2, 200004 must fall
				// below both 200001 and 200003.
				if (parts[1].endsWith("+")) {
					lowestMarked = Math.min(lowestMarked, simmi);
				} else {
					assertTrue(simmi < lowestMarked);
				}
			}
			assertEquals(expected[b], ranking);
		}
	}
}
