/*
 * Compiles a pattern and returns an unrun matcher over the text.
 */
package org.fenvevo.xc.tools;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ORegexTool {	
	public static Matcher getMatcherRst(String texts, String regex) {
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(texts);

		return m;
	}
}
