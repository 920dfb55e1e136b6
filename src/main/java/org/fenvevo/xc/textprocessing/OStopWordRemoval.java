/*
 * Removes stop words from plain strings and from parsed sentences, fields and documents, using one
 * static word set loaded from a file on first use. The field and document versions walk down to
 * sentences and stop at the first failure. The set is only filled while empty, so the first loader
 * decides whether entries are Porter-stemmed and which file's path is used; clearStopWordSet
 * forces a reload.
 */
package org.fenvevo.xc.textprocessing;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.fenvevo.xc.textdata.OConfig;
import org.fenvevo.xc.textdata.ODocument;
import org.fenvevo.xc.textdata.OField;
import org.fenvevo.xc.textdata.OSentence;
import org.fenvevo.xc.textdata.OWord;
import org.fenvevo.xc.tools.OFileTool;

public class OStopWordRemoval {
	/**
	 * Shared by all calls and threads; never emptied except by clearStopWordSet.
	 */
	private static Set<String> stopWordSet = new HashSet<String>();
	
	public static void clearStopWordSet(){
		stopWordSet.clear();
	}
	
	/**
	 * Adds each line of the file, stemmed when isStem is true, to the shared set without clearing
	 * it.
	 */
	private static Boolean loadStopWord(String filePath, Boolean isStem) {
		BufferedReader br = OFileTool.generalReadFile(filePath);
		if (br == null) {
			System.out.println("文件加载失败");
			return OConfig.FAILED;
		} else {
			
			String tmpStr = "";
			try {
				while((tmpStr = br.readLine()) != null ) {
					if (isStem){
						tmpStr = OStemmer.porterStem(tmpStr);
					}
					stopWordSet.add(tmpStr);
				}
				br.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		return OConfig.SUCCESS;
	}
	
	/**
	 * Tokenizes on single spaces and keeps tokens not in the set, each followed by a space. For
	 * example, "the cat" with "the" listed gives "cat ".
	 */
	public static String removeStopWord(String filePath, String sent) {
		
		List<String> strList = OTokenization.tokenization(sent);
		
		String strAfterRm = "";
		
		Boolean loadSucceFlag = true;
		if (stopWordSet.isEmpty()) {
			loadSucceFlag = loadStopWord(filePath, false);
		}
		// If loading fails, an empty string comes back.
		if (loadSucceFlag) {
			for (int i = 0; i < strList.size(); i++) {
				String tmpStr = strList.get(i);
				if (!stopWordSet.contains(tmpStr)) {
					strAfterRm += tmpStr + " ";
				}
			}
		}
		return strAfterRm;
	}
	
	/**
	 * Matches on each word's stem, so the set must hold stemmed entries.
	 */
	private static Boolean removeStopWord(String filePath, OSentence sent) {
		List<OWord> wordList = sent.getWordList();
		Boolean loadSucceFlag = true;
		if (stopWordSet.isEmpty()) {
			loadSucceFlag = loadStopWord(filePath, true);
		}
		if (loadSucceFlag) {
			for (int i = 0; i < wordList.size(); i ++){
				if (stopWordSet.contains(wordList.get(i).getStemWord())) {
					wordList.remove(i);
					// Steps back so the word shifted into the removed slot is checked too.
					i --;
				}
			}
			return OConfig.SUCCESS;
		}else {
			return OConfig.FAILED;
		}
	}
	
	public static Boolean removeStopWord(String filePath, OField field) {
		Boolean loadSucceFlag = OConfig.SUCCESS;
		for (int i = 0; i < field.sentNum(); i ++) {
			loadSucceFlag = removeStopWord(filePath, field.getFieldSents().get(i));
			// Sentences already processed keep their removals.
			if (!loadSucceFlag) {
				return OConfig.FAILED;
			}
		}
		return OConfig.SUCCESS;
	}
	
	public static Boolean removeStopWord(String filePath, ODocument doc) {
		Boolean loadSucceFlag = OConfig.SUCCESS;
		Set<String> strSet = doc.getFields().keySet();
		Iterator<String> strIter = strSet.iterator();
		while(strIter.hasNext()){
			// Fields are visited in the key set's iteration order.
			loadSucceFlag = removeStopWord(filePath, doc.getFields().get(strIter.next()));
			if (!loadSucceFlag) {
				return OConfig.FAILED;
			}
		}
		return OConfig.SUCCESS;
	}
}
