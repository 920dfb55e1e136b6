package com.xc.simplevsm;

/**
 * dbUrl reaches bug_t and dbUrl2 reaches long_t; both connect with the same user and password
 * below.
 */
public class Config {
	// bug_t.mdb设置
	public static final String dbDriver = "sun.jdbc.odbc.JdbcOdbcDriver"; // 具体看数据库文件类型
	public static final String dbUrl = "jdbc:odbc:driver={Microsoft Access Driver (*.mdb)};DBQ=E:\\DuplicateBugDetection_Play\\bug data set\\eclipse\\bug_t.mdb";
	public static final String dbUrl2 = "jdbc:odbc:driver={Microsoft Access Driver (*.mdb)};DBQ=E:\\DuplicateBugDetection_Play\\bug data set\\eclipse\\long_t.mdb";

	public static final String dbUser = "sa"; // 登录用户名
	public static final String dbPassword = ""; // 登录密码
}
