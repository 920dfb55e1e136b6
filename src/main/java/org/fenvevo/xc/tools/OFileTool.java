package org.fenvevo.xc.tools;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;

public class OFileTool {
	
	/**
	 * Reads the file as UTF-8. Returns null if it cannot be opened.
	 */
	public static BufferedReader generalReadFile(String filePath) {
		try {
			return new BufferedReader(new InputStreamReader(new FileInputStream(filePath), "UTF-8"));
		} catch (IOException e) {
			return null;
		}
	}
	
	/**
	 * Writes head, text and tail in that order, after the file's content when append is set.
	 */
	public static void writeToFile(String filePath, String text, boolean append, String head, String tail) {
		try {
			Writer w = new OutputStreamWriter(new FileOutputStream(filePath, append), "UTF-8");
			w.write(head + text + tail);
			w.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
