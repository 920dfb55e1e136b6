/*
 * Builds a document for one bug id from two databases: the bug's short description becomes the
 * summary field and its first comment becomes the description field, each tokenized into words
 * before it is added.
 */
package com.xc.simplevsm;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.fenvevo.xc.textdata.OConfig;
import org.fenvevo.xc.textdata.ODocument;
import org.fenvevo.xc.textdata.OSentence;
import org.fenvevo.xc.textprocessing.OTokenization;
import org.fenvevo.xc.tools.ODBHelper;

public class DocRelated {
	public static ODocument creatDocFromId(Integer docId) {
		ODocument doc = new ODocument(docId);
		// get bug from database
		ODBHelper dbHelper1 = new ODBHelper(Config.dbDriver, Config.dbUrl,
				Config.dbUser, Config.dbPassword);
		ODBHelper dbHelper2 = new ODBHelper(Config.dbDriver, Config.dbUrl2,
				Config.dbUser, Config.dbPassword);
		String sql1 = "SELECT short_desc from bug_t where bug_id = ?";
		Object[] obj = { docId };
		// If the id has no row, nothing is added for the summary; the comment query still runs.
		ResultSet rs = dbHelper1.executeQuery(sql1, obj);
		try {
			// add summary into doc
			if (rs.next()) {
				OSentence tmpSent = new OSentence(rs.getString("short_desc"));
				tmpSent
						.setWordList(OTokenization
								.tokenization(
										tmpSent,
										" .\t*\n\r[]()/\\{};:~\'\'^_\"=,<>+-!|&@#%$?"));
				doc.addSentToDefaultField(tmpSent);
				// Text goes into the default field, which is then renamed; SimpleVSM looks up its
				// weights by the names summary and description.
				doc.changeFieldName(OConfig.DEFAULT_FIELD, "summary");
			}
			dbHelper1.freeAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// get first comment
		String sql2 = "SELECT thetext from long_t where bug_id = ? and isfirst = 1";
		ResultSet rs2 = dbHelper2.executeQuery(sql2, obj);
		try {
			// add description into doc
			if (rs2.next()) {
				OSentence tmpSent = new OSentence(rs2.getString("thetext"));
				tmpSent
						.setWordList(OTokenization
								.tokenization(
										tmpSent,
										" .\t*\n\r[]()/\\{};:~\'\'^_\"=,<>+-!|&@#%$?"));
				doc.addSentToDefaultField(tmpSent);
				doc.changeFieldName(OConfig.DEFAULT_FIELD, "description");
			}
			dbHelper2.freeAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return doc;
	}
}
