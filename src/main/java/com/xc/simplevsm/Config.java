/*
 * Holds settings shared by all classes: file paths, read from system properties once when the
 * class loads, and the UCanAccess JDBC settings for the two database files.
 */
package com.xc.simplevsm;

public class Config {
	// Paths come from system properties (-DbugDb=..., -DlongDb=..., -DstopWordPath=...,
	// -DrightAnswerPath=...); each defaults to the author's own path.
	public static final String bugDb = System.getProperty("bugDb", "E:\\DuplicateBugDetection_Play\\bug data set\\eclipse\\bug_t.mdb");
	public static final String longDb = System.getProperty("longDb", "E:\\DuplicateBugDetection_Play\\bug data set\\eclipse\\long_t.mdb");
	public static final String stopWordPath = System.getProperty("stopWordPath", "E:/DuplicateBugDetection_Play/alldata/stop word.txt");
	public static final String rightAnswerPath = System.getProperty("rightAnswerPath", "E:/DuplicateBugDetection_Play/alldata/eclispse2008.rightanswer.txt");

	// bug_t.mdb设置
	public static final String dbDriver = "net.ucanaccess.jdbc.UcanaccessDriver"; // 具体看数据库文件类型
	/**
	 * The URLs are built from bugDb and longDb at class load; bug rows come through dbUrl and
	 * comments through dbUrl2.
	 */
	public static final String dbUrl = "jdbc:ucanaccess://" + bugDb;
	public static final String dbUrl2 = "jdbc:ucanaccess://" + longDb;

	public static final String dbUser = "sa"; // 登录用户名
	public static final String dbPassword = ""; // 登录密码
}
