/*
 * Builds and holds the ground-truth duplicate groups, mapping a master bug id to its duplicates.
 * Pairs read from the database are merged into groups keyed by their smallest id, and a key is
 * moved when that bug falls outside the queried year. main saves the groups as text,
 * loadRightAnswer parses that text back, and SimpleVSM uses the lookups to choose queries and mark
 * right answers.
 */
package com.xc.simplevsm;

import java.io.BufferedReader;
import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.fenvevo.xc.tools.ODBHelper;
import org.fenvevo.xc.tools.OFileTool;

public class RightAnswer {
	/**
	 * Sorted by master id; each value set holds the rest of the group and never the master itself.
	 */
	private Map<Integer, Set<Integer>> rightAnswer;

	public RightAnswer() {
		rightAnswer = new TreeMap<Integer, Set<Integer>>();
	}

	/**
	 * Writes the right answer of the database to the rightAnswerPath setting, for SimpleVSM.
	 */
	public static void main(String[] args) {
		RightAnswer ra = new RightAnswer();
		ra.creatRightAnswer();
		OFileTool.writeToFile(Config.rightAnswerPath, ra.toString(), false, "", "");
	}

	public void creatRightAnswer() {
		ODBHelper dbHelper1 = new ODBHelper(Config.dbDriver, Config.dbUrl,
				Config.dbUser, Config.dbPassword);
		// Each row pairs a duplicate with the id in its dup_id column; only duplicates whose
		// creation timestamp matches the year pattern are read.
		String sql = "SELECT bug_id, dup_id from bug_t where dup_id > 0 and creation_ts like '2008%'";
		ResultSet rs = dbHelper1.executeQuery(sql);
		List<TreeSet<Integer>> dupGroup = new LinkedList<TreeSet<Integer>>();
		try {
			while (rs.next()) {
				String bug_id = rs.getString("bug_id");
				String master_id = rs.getString("dup_id");
				Set<Integer> intSet = new TreeSet<Integer>();
				intSet.add(Integer.valueOf(bug_id));
				intSet.add(Integer.valueOf(master_id));
				dupGroup.add((TreeSet<Integer>) intSet);
			}
		} catch (SQLException e1) {
			e1.printStackTrace();
		}
		// reduce dupGroup
		resetMasterBug(dupGroup);
		dbHelper1.freeAll();
	}

	public void resetMasterBug(List<TreeSet<Integer>> dupGroup) {
		// Folds the group at i into the first later group j that shares any id, removes it, and
		// steps i back so the group shifted into index i is checked too. Example: {3,7}, {5,9},
		// {5,7}: {3,7} joins {5,7}, giving {5,9}, {3,5,7}; then {5,9} joins that, leaving the
		// single group {3,5,7,9}.
		for (int i = 0; i < dupGroup.size(); i++) {
			Boolean isDupGroup = false;
			System.out.println(i);
			Set<Integer> curSet = dupGroup.get(i);
			int j;
			for (j = i + 1; j < dupGroup.size(); j++) {
				Iterator<Integer> curIter = curSet.iterator();
				while (curIter.hasNext()) {
					Integer curIterInt = curIter.next();
					if (dupGroup.get(j).contains(curIterInt)) {
						isDupGroup = true;
						break;
					}
				}
				if (isDupGroup == true) {
					break;
				}
			}
			if (isDupGroup) {
				Iterator<Integer> curIter = curSet.iterator();
				while (curIter.hasNext()) {
					dupGroup.get(j).add(curIter.next());
				}
				dupGroup.remove(i);
				i--;
			}
		}
		// TreeSet order makes the first id the smallest; it becomes the key and is removed from
		// the value set. Every set gets at least one id, so the 0 default is not used.
		for (int i = 0; i < dupGroup.size(); i++) {
			Set<Integer> rgSet = dupGroup.get(i);
			Iterator<Integer> rgIter = rgSet.iterator();
			Integer keyInt = new Integer(0);
			if (rgIter.hasNext()) {
				keyInt = rgIter.next();
			}
			rgSet.remove(keyInt);
			rightAnswer.put(keyInt, rgSet);
		}
		// delete the master bug whose creation day before 2008
		ODBHelper dbHelper1 = new ODBHelper(Config.dbDriver, Config.dbUrl,
				Config.dbUser, Config.dbPassword);
		Set<Integer> masterSet = rightAnswer.keySet();
		Iterator<Integer> masterIter = masterSet.iterator();
		List<Integer> removeId = new ArrayList<Integer>();
		Map<Integer, Set<Integer>> addId = new TreeMap<Integer, Set<Integer>>();
		// A master whose timestamp lacks the year prefix is dropped, and its smallest duplicate
		// becomes the key for the remaining ids; if it had only one duplicate, the group is
		// dropped. For example, 10 → {12, 15} becomes 12 → {15}. Changes wait in removeId and
		// addId because the key set is being iterated.
		while (masterIter.hasNext()) {
			Integer masterId = masterIter.next();
			String sql = "SELECT creation_ts from bug_t where bug_id = ?";
			Object[] obj = { masterId };
			ResultSet rs = dbHelper1.executeQuery(sql, obj);
			try {
				while (rs.next()) {
					String creation_ts = rs.getString("creation_ts");
					if (!creation_ts.startsWith("2008")) {
						// then reset master bug of dup by oldest
						Set<Integer> valueSet = rightAnswer.get(masterId);
						Iterator<Integer> valueIter = valueSet.iterator();
						Integer newMaster = valueIter.next();
						removeId.add(masterId);
						if (!(valueSet.size() == 1)) {
							valueSet.remove(newMaster);
							addId.put(newMaster, valueSet);
						}
					}
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		for (int i = 0; i < removeId.size(); i++) {
			rightAnswer.remove(removeId.get(i));
		}
		rightAnswer.putAll(addId);
		dbHelper1.freeAll();
	}

	/**
	 * Gathers every id found in any value set; masters are left out, so only these ids become
	 * queries in SimpleVSM.
	 */
	public Set<Integer> allSetForCalc() {
		Set<Integer> setForCalc = new HashSet<Integer>();
		Set<Integer> rightKey = rightAnswer.keySet();
		Iterator<Integer> rightIter = rightKey.iterator();
		while (rightIter.hasNext()) {
			setForCalc.addAll(rightAnswer.get(rightIter.next()));
		}
		return setForCalc;
	}

	/**
	 * The list is ordered by id, and SimpleVSM relies on that order to compare each query only
	 * with bugs earlier in the list.
	 */
	public List<Integer> allIdInRange() {
		List<Integer> idList = new ArrayList<Integer>();
		ODBHelper dbHelper1 = new ODBHelper(Config.dbDriver, Config.dbUrl,
				Config.dbUser, Config.dbPassword);
		String sql = "SELECT bug_id from bug_t where creation_ts like '2008%' order by bug_id";
		ResultSet rs = dbHelper1.executeQuery(sql);
		try {
			while (rs.next()) {
				String bug_id = rs.getString("bug_id");
				idList.add(Integer.valueOf(bug_id));
			}
		} catch (SQLException e1) {
			e1.printStackTrace();
		}
		dbHelper1.freeAll();
		return idList;
	}

	/**
	 * Returns the master and the whole group of the first group that lists docId, so docId itself
	 * is included; an id that is only a master, or is in no group, gives an empty set.
	 */
	public Set<Integer> getRelated(Integer docId) {
		Set<Integer> relatedSet = new HashSet<Integer>();
		Set<Integer> keySet = rightAnswer.keySet();
		Iterator<Integer> keyIter = keySet.iterator();
		while (keyIter.hasNext()) {
			Integer key = keyIter.next();
			if (rightAnswer.get(key).contains(docId)) {
				relatedSet.add(key);
				relatedSet.addAll(rightAnswer.get(key));
				break;
			}
		}
		return relatedSet;
	}

	@Override
	public String toString() {
		// get master id
		String tmpStr = "";
		Set<Integer> keySet = rightAnswer.keySet();
		Iterator<Integer> keyIter = keySet.iterator();
		while (keyIter.hasNext()) {
			Integer masterId = keyIter.next();
			// Emits lines like "20 : 22 25 ", the layout loadRightAnswer parses.
			tmpStr = tmpStr + masterId + " : ";
			Set<Integer> valueSet = rightAnswer.get(masterId);
			Iterator<Integer> valueIter = valueSet.iterator();
			while (valueIter.hasNext()) {
				tmpStr = tmpStr + valueIter.next() + " ";
			}
			tmpStr = tmpStr + "\n";
		}
		return tmpStr;
	}

	public void loadRightAnswer(String filePath) {
		BufferedReader br = OFileTool.generalReadFile(filePath);
		String tmpStr = "";
		try {
			while ((tmpStr = br.readLine()) != null) {
				// Only lines beginning with 2 are parsed.
				if (tmpStr.startsWith("2")) {
					String[] tmpStrArray = tmpStr.split(":");
					String tmpKeyValue = tmpStrArray[0].trim();
					Integer key = Integer.valueOf(tmpKeyValue);
					String[] tmpStrValueArray = tmpStrArray[1].split(" ");
					Set<Integer> intSet = new TreeSet<Integer>();
					// Splitting " 22 25 " on spaces yields an empty first element, so i starts at
					// 1; "20 : 22 25 " gives key 20 with {22, 25}.
					for (int i = 1; i < tmpStrValueArray.length; i++) {
						tmpKeyValue = tmpStrValueArray[i].trim();
						intSet.add(Integer.valueOf(tmpKeyValue));
					}
					rightAnswer.put(key, intSet);
				}
			}
			br.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
